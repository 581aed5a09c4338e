/*
 * Base fragment that logs its creation, sets the root view's layout direction from the environment
 * locale, and styles the view and system bars once the view exists. Subclasses override
 * statusBarColor, statusBarController, statusBarOverride and viewBinding; by default these are a
 * transparent color and nulls. In g0 the background and touch listener are applied first. The
 * status bar color then goes to the dialog window when the fragment is hosted by a
 * BottomSheetContainerFragment with a dialog, and to the activity window otherwise. The icon style
 * follows the theme, and a StatusBarInsetsListener is attached to a BaseActivity's root view.
 */
package fragment

import D3.b_2
import U1.k_2
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.allevan.interfacekit.color.ColorPalette
import com.allevan.interfacekit.color.DefaultColors
import core.Environment
import logging.debug
import screen.BaseActivity
import statusbar.StatusBarController
import systembars.SystemBarColors
import theme.ThemeUtils
import x1.F_2
import x1.l0_2
import x1.w_2
import z3.a_2

abstract class BaseFragment @JvmOverloads constructor(contentLayoutId: Int = 0) : k_2(contentLayoutId) {

    /**
     * Holds a constant lazily; statusBarColor returns it unless a subclass overrides the getter.
     */
    val statusBarColorValue = lazy { Color.TRANSPARENT }

    open val statusBarColor: Int
        get() = statusBarColorValue.value

    open val statusBarController: StatusBarController?
        get() = null

    open val statusBarOverride: DefaultColors.StatusBar?
        get() = null

    override fun U(savedInstanceState: Bundle?) {
        super.U(savedInstanceState)
        Environment.current().logger.debug("Fragment created: ${describeFragment()}")
    }

    final override fun V(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Falls back to the subclass's binding root when the superclass inflates nothing; if both
        // are null, null is returned and no direction is set.
        val view = super.V(inflater, container, savedInstanceState) ?: viewBinding?.root
        view?.layoutDirection = TextUtils.getLayoutDirectionFromLocale(Environment.current().locale)
        return view
    }

    open val viewBinding: a_2?
        get() = null

    override fun X() {
        super.X()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun g0(view: View, savedInstanceState: Bundle?) {
        view.setBackgroundColor(b_2.i(ColorPalette.currentColorPalette.background.primary))
        view.setOnTouchListener(FragmentTouchListener())

        // The color is written only when SystemBarColors allows it, but the controller setup and
        // icon style below run regardless.
        if (SystemBarColors.shouldSetColor(this)) {
            // Inside a bottom sheet the dialog's window is colored, otherwise the activity's
            val dialog = (S as? BottomSheetContainerFragment)?.G0
            val window = if (dialog != null) dialog.window else D()?.window
            SystemBarColors.setColor(window, statusBarColor)
        }

        statusBarController?.setUp()

        // A subclass override takes precedence over the palette's status bar styles.
        val statusBar = statusBarOverride ?: ColorPalette.currentColorPalette.statusBar

        D()?.window?.let { window ->
            val lightStatusBar = when {
                // Example: in a dark theme whose statusBar.dark is LIGHT, lightStatusBar becomes
                // true; in a light theme the light style is compared instead.
                ThemeUtils.isDarkTheme() -> statusBar.dark
                else -> statusBar.light
            } == DefaultColors.StatusBar.Style.LIGHT

            val softwareKeyboardController = w_2(window.decorView)
            // From API 30 the window's platform insets controller is wrapped; older versions use
            // the window-based variant.
            val insetsController: l0_2.e_2 = if (Build.VERSION.SDK_INT >= 30) {
                l0_2.d_2(window.insetsController, softwareKeyboardController).also { it.c = window }
            } else {
                l0_2.c_2(window, softwareKeyboardController)
            }
            insetsController.c(lightStatusBar)
        }

        (D() as? BaseActivity)?.let { activity ->
            val activityRoot = activity.findViewById<View>(activity.rootViewId())

            val listener = StatusBarInsetsListener(
                activity,
                this,
                activityRoot
            )

            F_2.d_2.u(activityRoot, listener)
        }
    }

    companion object
}
