/*
 * Hosts fragments inside a layout built by hand in onCreate. onCreate inflates the layout,
 * requires two child views, builds the binding from them and sets the content view, then collects
 * combined host UI state and broadcasts for as long as the activity's lifecycle scope lives. The
 * launching intent and every later one go through the same onNewIntentHandler. viewBinding is
 * lateinit and assigned only in onCreate, so rootLayoutId, fragmentContainerId and
 * applyWindowInsets throw UninitializedPropertyAccessException if used earlier.
 */
package com.allevan.app

import Ke.m_2
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import broadcast.Broadcasts
import databinding.ActivityMainBinding
import flowutil.FlowUtils
import host.FragmentHost
import host.HostStateCollector
import host.HostStateCombiner
import kotlinx.coroutines.launch
import vg.M_2
import vg.U_2

class MainActivity : FragmentHost() {
    lateinit var viewBinding: ActivityMainBinding

    override fun rootLayoutId(): Int = viewBinding.mainLayout.id

    override fun fragmentContainerId(): Int = viewBinding.fragmentContainer.id

    override fun applyWindowInsets(
        insets: WindowInsetsCompat,
        color: Int,
        visible: Boolean,
    ) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

        viewBinding.bottomInsets.apply {
            // When not visible, the background keeps whatever colour it already had.
            if (visible) {
                setBackgroundColor(color)
            }
            layoutParams =
                (layoutParams as LinearLayout.LayoutParams).apply {
                    // Example: bottom 48, top 24, ime 0 gives 48; with an ime bottom of 300 it
                    // gives 300.
                    height = maxOf(systemBars.bottom, ime.bottom)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent, so the root's layout params are not taken from a container.
        val view = layoutInflater.inflate(2131558433, null, false)
        // Id reported when a required child view is missing
        var missingViewId = 2131361999
        // When this is null, control falls through to the throw with missingViewId still holding
        // this first id.
        val bottomInsets: View? = m_2.u(view, 2131361999)
        if (bottomInsets != null) {
            // The root is passed twice to the binding, as both root and main layout.
            val layout = view as LinearLayout
            val fragmentContainer = m_2.u(view, 2131362348) as FragmentContainerView?
            if (fragmentContainer != null) {
                viewBinding = ActivityMainBinding(layout, bottomInsets, layout, fragmentContainer)
                setContentView(layout)

                // lifecycleScope cancels this collection when the activity is destroyed.
                lifecycleScope.launch {
                    FlowUtils.collectWith(
                        M_2(U_2(hostViewModel.value.uiState, M_2(Broadcasts.flow), HostStateCombiner(3, null))),
                        HostStateCollector(this@MainActivity, null)
                    )
                }

                // The launching intent is handled the same way as intents delivered later through
                // onNewIntent.
                onNewIntentHandler(intent)
                return
            }
            // Reached only when the first view exists but the fragment container is missing.
            missingViewId = 2131362348
        }
        val resourceName = view.resources.getResourceName(missingViewId)
        // The message carries the resource name of whichever required view was absent.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onNewIntentHandler(intent)
    }

    companion object
}
