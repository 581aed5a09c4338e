package com.allevan.thuzi.elvetix

import android.content.Context
import app.actions.EmailLoginFeature
import app.actions.LoginEmailApi
import binding.BindingArgs
import com.allevan.app.R
import di.DIContainer
import di.get
import kinds.BindingKind
import modules.Module
import registration.Registrar
import registry.FeatureRegistry

/**
 * The fan-scan check-in: its screen, and the check-in server the string resource thuzi_checkin_url
 * names; the ticket e-mail login sheet, and the login-e-mail API that thuzi_login_url names.
 */
class ElvetixModule : Module {
    override fun register(registrar: Registrar) {
        registrar.bind(CheckInApi::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> CheckInApi(c.get<Context>().getString(R.string.thuzi_checkin_url)) }
        FeatureRegistry.register(registrar, ElvetixFeature.KEY) { _: DIContainer, _: BindingArgs -> ElvetixFeature() }
        registrar.bind(LoginEmailApi::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> LoginEmailApi(c.get<Context>().getString(R.string.thuzi_login_url)) }
        FeatureRegistry.register(registrar, EmailLoginFeature.KEY) { _: DIContainer, _: BindingArgs -> EmailLoginFeature() }
    }
}
