/*
 * Base of the activity that hosts the app's screens. Once created, it shows the root screen that
 * the run configuration names in fragmentContainerId(); while it is started, the app's session runs
 * (app.session.manager.ConcreteSessionManager). Every intent it receives goes through
 * onNewIntentHandler, which opens the route of an "onTap" extra (a Route in JSON, as a push
 * notification sets it) from the screen shown.
 */
package host

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.session.manager.ConcreteSessionManager
import com.allevan.core.content.initialcontent.RunConfiguration
import com.allevan.interfacekit.navigation.route.Route
import com.allevan.interfacekit.navigation.route.RouteNavigator
import di.appContainer
import di.get
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.error
import registry.FeatureRegistry
import screen.BaseActivity

abstract class FragmentHost : BaseActivity() {
    val hostViewModel: Lazy<HostViewModel> = viewModels<HostViewModel>()
    private var pendingRoute: Route? = null

    abstract fun rootLayoutId(): Int

    override fun rootViewId(): Int = rootLayoutId()

    abstract fun fragmentContainerId(): Int

    abstract fun applyWindowInsets(insets: WindowInsetsCompat, color: Int, visible: Boolean)

    /** Sizes and colours the strip below the screens for [insets], as the host's state last set it. */
    fun applyHostInsets(insets: WindowInsetsCompat) {
        val ui = hostViewModel.value.uiState.value
        applyWindowInsets(insets, ui.bottomInsetsColor, ui.bottomInsetsVisible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        host = WeakReference(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val root = appContainer().get<RunConfiguration>().config.root
            val fragment = FeatureRegistry.createFragment(appContainer(), root)
            if (fragment == null) {
                appContainer().logger.error("The root screen ${root.key} is not in the app")
            } else {
                supportFragmentManager.beginTransaction().replace(fragmentContainerId(), fragment).commitNow()
            }
        }
        openPendingRoute()
    }

    /** The app's session starts each time its host screen comes to the front, and pauses when it leaves. */
    override fun onStart() {
        super.onStart()
        appContainer().get<ConcreteSessionManager>().start()
    }

    override fun onStop() {
        super.onStop()
        val sessions = appContainer().get<ConcreteSessionManager>()
        lifecycleScope.launch { sessions.pause() }
    }

    override fun onResume() {
        super.onResume()
        host = WeakReference(this)
    }

    open fun onNewIntentHandler(intent: Intent) {
        val onTap = intent.getStringExtra(ON_TAP) ?: return
        intent.removeExtra(ON_TAP)
        pendingRoute = try {
            appContainer().get<Json>().decodeFromString(Route.serializer(), onTap)
        } catch (e: SerializationException) {
            appContainer().logger.error("Couldn't read the route $onTap", e)
            null
        }
        openPendingRoute()
    }

    private fun openPendingRoute() {
        val route = pendingRoute ?: return
        val origin = supportFragmentManager.findFragmentById(fragmentContainerId()) ?: return
        pendingRoute = null
        appContainer().get<RouteNavigator>().route(route, origin, false, false)
    }

    companion object {
        const val ON_TAP = "onTap"
        private var host = WeakReference<FragmentHost>(null)

        /** The host activity last created or resumed, while it exists. */
        val current: FragmentHost?
            get() = host.get()?.takeUnless { it.isDestroyed }
    }
}
