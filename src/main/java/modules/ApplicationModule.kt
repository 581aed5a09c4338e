/*
 * Binds the application context as a singleton, and lets ContentRepository resolve on each request
 * to whatever the container's getStore returns.
 */
package modules

import android.content.Context
import binding.BindingArgs
import content.ContentRepository
import di.DIContainer
import kinds.BindingKind
import registration.Registrar

/** The application context and the app's log. */
class ApplicationModule(private val context: Context) : Module {
    override fun register(registrar: Registrar) {
        // The singleton holds the application context even if an Activity context was passed in.
        registrar.bind(Context::class, BindingKind.SINGLETON, Unit) { _: DIContainer, _: BindingArgs -> context.applicationContext }
        registrar.bind(ContentRepository::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> c.getStore() }
    }
}
