/*
 * The content's command that opens the consent screen (the consent SDK's banner, or its preference
 * centre once the user has chosen) on the host activity of the screen it runs from; false when
 * nothing could be shown (no activity, or the SDK not started). It takes no params;
 * OneTrustModule binds it under NAME.
 */
package app.consent

import androidx.appcompat.app.AppCompatActivity
import app.commands.SimpleCommandParser
import fragments.HostFragment
import host.FragmentHost
import vg.l_2

class ConsentCommandParser(private val consent: ConsentHandler) : SimpleCommandParser() {
    override fun buildCommand(lens: HostFragment?): l_2<Boolean> {
        val activity = (lens?.activity ?: FragmentHost.current) as? AppCompatActivity ?: return l_2(false)
        consent.showConsentUi(activity)
        return l_2((consent as? OneTrustConsentManager)?.initialized != false)
    }

    companion object {
        const val NAME = "OneTrust.ShowConsentUi"
    }
}
