/*
 * Drives the membership card screen. On view creation it reads the stored access token on the IO
 * dispatcher. With no token it shows the sign-in and join panel; otherwise it shows any cached
 * membership and then the first value fetched through the view model. A ViewSwitcher moves between
 * the join panel and the card: refreshMembership (fed by sign-in updates) and resetState each
 * check which child is current or next before calling showNext. The card flip only runs once the
 * view model marks the membership as loaded, and invoke swaps which face is visible.
 */
package app.myid2

import analytics.trackEvent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import recipe.Recipe
import app.myid.accounts
import app.myid.signInUpdates
import app.settings.CommonUtils
import app.ui.widgets.ArgsViewModelFactory
import app.ui.widgets.bindTextWithDefaultLocalization
import clicks.setOnDebouncedClickListener
import com.allevan.app.myId.MyIdFeatureInitializer
import com.allevan.app.myId.entity.Level
import com.allevan.app.myId.entity.MembershipInfo
import com.allevan.interfacekit.color.ColorTheme
import com.allevan.interfacekit.textstyle.subsystem.TextStyleTheme
import com.allevan.interfacekit.ui.views.navigationcontrols.KibaToolbar
import com.allevan.kibo.R
import databinding.MyIdFragmentBinding
import delegates.viewBinding
import analytics.screen.ScreenViewEvent
import fragment.ElvetixFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.StringFormat
import logging.logError
import binding.BindingArgs
import binding.BindingResolver
import screens.ScreenDeclaration
import theme.MyIdColors
import theme.MyIdTextStyles
import toolbar.DefaultToolbarAppearance
import toolbar.ToolbarAppearance

/**
 * Displays the user's member card, or the sign-in and join options when the user is not
 * signed in.
 */
internal class MyIdFragment : ElvetixFragment<MyIdFragmentBinding, MyIdFeatureInitializer.MyIdDataLayout> {

    /**
     * The layout passed here goes to the base fragment; onResume later reads it back as dataLayout
     * and casts it to MyIdDataLayout.
     */
    constructor(initialDataLayout: MyIdFeatureInitializer.MyIdDataLayout?) : super(initialDataLayout)

    /**
     * Kept for no-argument instantiation and passes a null initial layout.
     */
    @Deprecated("Use the constructor that takes a data layout")
    constructor() : super(null)

    /** Whether the front of the card is shown. */
    var frontShown = true

    /** Generates a unique toolbar ID. */
    private val toolbarViewId = View.generateViewId()

    /**
     * Built by BindingInflater, which throws NullPointerException if any required view is absent
     * from the layout.
     */
    override val binding: MyIdFragmentBinding by viewBinding(this, BindingInflater)

    /**
     * The factory comes from the app resolver with no arguments and is unwrapped; the cast throws
     * ClassCastException if the resolved object is not a ViewModelProvider.Factory.
     */
    val viewModel: MyIdViewModel by viewModels {
        BindingResolver.unwrap(
            CommonUtils.getApp().resolve(ArgsViewModelFactory::class, Unit, BindingArgs(*arrayOf<Any?>()))
        ) as ViewModelProvider.Factory
    }

    /**
     * Readiness flag that starts as false; collectors receive the current value at once and then
     * every later change.
     */
    val layoutReady = MutableStateFlow(false)

    /** Listens to layout passes of the card's front image. */
    @JvmField
    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = MyIdLayoutListener(this)

    /**
     * Decodes the string as a MyIdDataLayout using the StringFormat from the app resolver and
     * returns it as a Recipe.
     */
    override fun parseEncodedData(encodedData: String): Recipe<*> {
        val stringFormat = BindingResolver.unwrap(
            CommonUtils.getApp().resolve(StringFormat::class, Unit, BindingArgs(*arrayOf<Any?>()))
        ) as StringFormat
        return try {
            stringFormat.decodeFromString(MyIdFeatureInitializer.MyIdDataLayout.serializer(), encodedData)
        } catch (exception: SerializationException) {
            CommonUtils.getApp().logger.logError(
                "String decoding of ${Recipe.Companion.javaClass} went wrong: ${exception.message}"
            )
            throw exception
        }
    }

    /**
     * Shows the front of the card when [value] is true, otherwise its backside.
     */
    operator fun invoke(value: Boolean) {
        // Stored before the views change, because animateCardFlip toggles from this value and
        // would otherwise flip the wrong way next time.
        frontShown = value

        // INVISIBLE rather than GONE keeps the hidden layers in the layout, so the card keeps its
        // size while flipping; for example, invoke(false) hides the front image and shows both
        // backside views.
        binding.cardFrontView.d23CardFrontImage.visibility = if (value) View.VISIBLE else View.INVISIBLE

        binding.cardFrontView.d23CardBacksideBackground.visibility = if (value) View.INVISIBLE else View.VISIBLE

        binding.cardFrontView.d23CardBackside.visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

    /** Reports the screen view each time the screen is resumed. */
    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            // The cast throws if the base fragment holds a layout of another type.
            val analytics = (dataLayout as MyIdFeatureInitializer.MyIdDataLayout).analytics
            CommonUtils.getApp().trackEvent(
                ScreenViewEvent(
                    ScreenDeclaration(analytics.screenName, analytics.featureName),
                    emptyMap()
                )
            )
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The icon gets toolbarViewId so setToolbarButtonsVisible can find it by ID later; tapping
        // it runs animateCardFlip.
        binding.customToolbar.setIconButton(
            getString(
                R.string.membership_card_includerighticoncontentdescription_accessibility_label
            ),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_settings),
            0,
            KibaToolbar.IconSide.RIGHT,
            viewId = toolbarViewId,
            onClick = { animateCardFlip() }
        )
        // Signing out (RefreshAction: resetState) sits on the other side under the same id, so it
        // shows and hides with the flip icon.
        @Suppress("UNCHECKED_CAST")
        binding.customToolbar.setIconButton(
            getString(R.string.my_id_sign_out),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_sign_out),
            0,
            KibaToolbar.IconSide.LEFT,
            viewId = toolbarViewId,
            onClick = RefreshAction(0, this, MyIdFragment::class.java, "resetState", "resetState()V", 0) as () -> Unit
        )

        binding.customToolbar.visibility = View.VISIBLE

        binding.joinCardSet.signInButton.bindTextWithDefaultLocalization("app.myid.signin")
        // Clicks within 1000 ms of an accepted click are dropped. Each accepted click starts a
        // coroutine that collects sign-in updates until the view is destroyed, and collectLatest
        // cancels an unfinished refreshMembership when a newer value arrives.
        binding.joinCardSet.signInButton.setOnDebouncedClickListener(1000) {
            viewLifecycleOwner.lifecycleScope.launch {
                // activity is null once the fragment is detached, and then the click does nothing.
                val currentActivity = activity
                if (currentActivity != null) {
                    // Timers may have been paused by another web view
                    WebView(currentActivity).resumeTimers()
                    viewModel.oneIdService.signInUpdates(currentActivity).collectLatest { signedIn ->
                        refreshMembership(signedIn)
                    }
                }
            }
        }

        binding.joinCardSet.joinButton.bindTextWithDefaultLocalization("app.myid.join")
        binding.joinCardSet.joinButton.setOnDebouncedClickListener(1000) {
            // Joining is handed to the app's accounts object; this screen does not wait for its
            // result.
            CommonUtils.getApp().accounts.join()
        }

        // MyIdLayoutListener receives this fragment, so it can act on each layout pass of the
        // front image.
        binding.cardFrontView.d23CardFrontImage.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // Stored settings are read off the main thread. UI changes go back through nested launches
        // in the lifecycle scope, which runs on the main dispatcher.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val settings = viewModel.oneIdService.localStorage.settings
            if (settings.accessToken.get() == null) {
                // No stored session: show the sign-in and join options
                viewLifecycleOwner.lifecycleScope.launch {
                    // One showNext moves the switcher off its current child, and the toolbar icon
                    // is hidden while signed out.
                    binding.switcherLoadingStates.showNext()
                    setToolbarButtonsVisible(false)
                }
                return@launch
            }

            // The cached membership is shown first so the card appears before the fetch below
            // completes.
            val cachedMembershipInfo =
                viewModel.oneIdService.localStorage.myIdStore.getMembershipInfo().get()

            if (cachedMembershipInfo != null) {
                showMembership(membershipInfo = cachedMembershipInfo)
            }

            // Only the first emission of the fetch flow is used; a null value or an empty flow
            // leaves the screen as it is.
            val ready = viewModel.fetchMembershipInfo().firstOrNull()

            if (ready != null) {
                showMembership(membershipInfo = ready)
            }
        }
    }

    /**
     * Toolbar styling uses this screen's own colour and text-style themes.
     */
    override fun createToolbarConfig(): ToolbarAppearance = DefaultToolbarAppearance(
        this,
        binding.customToolbar,
        ColorTheme(MyIdColors),
        TextStyleTheme(MyIdTextStyles),
        null
    )

    /**
     * Shows the given membership on the card.
     */
    fun showMembership(membershipInfo: MembershipInfo): Job {

        // Returns the outer Job so callers can wait on it or cancel it; the switcher and toolbar
        // work always runs in the main-dispatcher lifecycle scope, even when called from the IO
        // coroutine in onViewCreated.
        return viewLifecycleOwner.lifecycleScope.launch {
            ApplyMembershipInfoCoroutine(membershipInfo, this@MyIdFragment).run()
            viewLifecycleOwner.lifecycleScope.launch {
                if (binding.switcherLoadingStates.currentView.id != R.id.cardFrontView) binding.switcherLoadingStates.showNext()
                setToolbarButtonsVisible(true)
            }
        }
    }

    /**
     * Clears the stored session and membership and shows the sign-in and join options.
     */
    fun resetState() {

        // Setting membershipLoaded to false makes animateCardFlip a no-op until a membership loads
        // again.
        val model = viewModel
        model.membershipLoaded = false
        val repository = model.oneIdService
        val settings = repository.localStorage.settings
        // With both stored values cleared, the next onViewCreated finds no access token and goes
        // straight to the sign-in options.
        settings.accessToken.set(null)
        repository.localStorage.myIdStore.getMembershipInfo().set(null)
        repository.oneIDLibrary.clear()
        model.membershipCache.clear()

        // Advances only when the join panel is not already current, so repeated resets stay on
        // joinCardSet.
        if (binding.switcherLoadingStates.currentView.id != R.id.joinCardSet) {
            binding.switcherLoadingStates.showNext()
        }

        setToolbarButtonsVisible(visible = false)

        // Level.NONE is pushed to the view model after the UI has been reset.
        viewModel.pushLevel(Level.NONE)
    }

    /**
     * Shows or hides the toolbar buttons.
     */
    fun setToolbarButtonsVisible(visible: Boolean) {

        // Both containers are searched because the icon may sit on either side; a container
        // without the ID returns null and is left unchanged. GONE also frees the button's space.
        with(binding.customToolbar.toolbarBinding) {

            leftContainer.findViewById<View>(toolbarViewId)?.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }

            rightContainer.findViewById<View>(toolbarViewId)?.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Resets the screen when the user is signed out; otherwise shows the card and loads the
     * current membership.
     */
    suspend fun refreshMembership(signedIn: Boolean) {

        // A false value from signInUpdates clears all stored session state through resetState.
        if (!signedIn) {
            resetState()
            return
        }

        setToolbarButtonsVisible(visible = true)
        // Advances only when the card is the next child, so the switcher ends on cardFrontView
        // from either starting child.
        if (binding.switcherLoadingStates.nextView.id == R.id.cardFrontView) {
            binding.switcherLoadingStates.showNext()
        }
        // Forces the front face with a placeholder image until the fetch below delivers data.
        invoke(true)
        binding.cardFrontView.d23CardFrontImage.setImageResource(R.drawable.reward_card_placeholder)

        val ready = viewModel.fetchMembershipInfo().firstOrNull()

        if (ready != null) {
            showMembership(membershipInfo = ready)
        }
    }

    /** Taps on the backside flip the card back. */
    fun upClicked() = animateCardFlip()

    /** Taps on the front flip the card. */
    fun onCardClicked() = animateCardFlip()

    /** Called upon flip of the card. */
    fun animateCardFlip() {

        // Taps are ignored until the view model reports a loaded membership.
        if (!viewModel.membershipLoaded) {
            return
        }

        binding.cardFrontView.cardFrontView.run {
            // Rotates the card edge-on over 900 ms in a hardware layer. At 90 degrees no face is
            // visible, so the end action swaps sides and snaps rotation back to 0; the flip has no
            // return animation.
            animate().withLayer().rotationX(90f).setDuration(900)
                .withEndAction {
                    invoke(!frontShown)
                    rotationX = 0f
                }.start()
        }
    }
}
