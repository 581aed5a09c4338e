/*
 * Hosts a bottom navigation bar whose tabs come from the decoded layout data, each tab either
 * embedding a feature fragment in the child container or routing elsewhere through the navigator.
 * On view creation, per-item visibility flows are combined into a state that rebuilds the whole
 * menu, maps each menu item to its tab item, restores the saved or default selection and restyles
 * the titles. Selecting an item records its index, restyles titles, may store the tab name as an
 * event parameter, and then either swaps the child fragment or routes. Redirection requests are
 * matched against child fragments built once from all items, then resolved to a menu item and
 * selected. A global layout observer hides the bar while the keyboard is shown and is unregistered
 * in onDestroyView.
 */
package app.tabbar

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bindingdelegate.viewBinding
import com.google.android.material.navigation.NavigationBarView
import com.allevan.interfacekit.R
import com.allevan.interfacekit.color.ComponentColorContainer
import com.allevan.interfacekit.databinding.TabBarFragmentBinding
import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.navigation.route.Route
import com.allevan.interfacekit.navigation.route.RouteNavigator
import com.allevan.interfacekit.tabBar.TabBarData
import com.allevan.interfacekit.tabBar.TabBarLayoutData
import com.allevan.interfacekit.textstyle.subsystem.TextStyle
import com.allevan.interfacekit.textstyle.subsystem.TextStyleSubsystem
import conditions.visibilityFlow
import containers.ContainerHelper
import di.appContainer
import di.get
import di.inject
import events.EventParameter
import globallayout.GlobalLayoutHelper
import globallayout.GlobalLayoutObserver
import host.ChildNavigationHost
import icons.ItemIconLoader
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import layoutdata.LayoutData
import fragment.FragmentUtils
import layouts.RoutingFragment
import logging.error
import logging.info
import redirection.NestedRedirectionProvider
import redirection.RedirectionProvider
import strings.StringResolver
import tabbarevents.tabName
import text.localized
import textspans.CustomTypefaceSpan
import viewmodels.TabBarState
import viewmodels.TabBarViewModel

class TabBarFragment : RoutingFragment, ChildNavigationHost<TabBarFragment>, NestedRedirectionProvider, RedirectionProvider {

    /**
     * Resolved lazily on first use in updateTabTypefaces and then reused for every restyle.
     */
    private val selectedTextStyle: TextStyle by lazy {
        TextStyleSubsystem.appInstance().get()
    }
    private val unselectedTextStyle: TextStyle by lazy {
        TextStyleSubsystem.appInstance().get()
    }
    /**
     * Computed once from this fragment on first restyle and cached for the fragment's lifetime.
     */
    private val unselectedTypeface: Typeface by lazy {
        TabBarTypefaces.unselected(this)
    }
    private val selectedTypeface: Typeface by lazy {
        TabBarTypefaces.selected(this)
    }
    /**
     * Position in the current menu of the checked tab, with -1 meaning none chosen yet. It
     * survives recreation through "savedIndexTabKey" and takes precedence over the layout's
     * default index when the menu is rebuilt.
     */
    private var selectedIndex = -1
    override val tabCount: Int by lazy {
        appContainer().get<TabCountProvider>().tabCount
    }

    private val viewModel by viewModels<TabBarViewModel>()

    /**
     * Casts on every access, so it throws if layoutData is not TabBarLayoutData; decodeLayoutData
     * only produces that type.
     */
    private val data get() = layoutData as TabBarLayoutData

    /**
     * Holds only the menu items from the latest rebuild, since it is cleared on every state
     * emission; older menu items no longer resolve. mutableMapOf keeps insertion order, which
     * matches menu order and lets the default selection use keys.elementAt.
     */
    private val menuItemTabs = mutableMapOf<MenuItem, TabBarData.Item>()

    override val binding: TabBarFragmentBinding by viewBinding(TabBarFragmentBinding::inflate)

    private val navigator: RouteNavigator by appContainer().inject()
    private val iconLoader: ItemIconLoader by appContainer().inject()
    private val stringResolver: StringResolver by appContainer().inject()

    private val globalLayoutHelper = GlobalLayoutHelper()
    /**
     * The isAdded checks keep keyboard callbacks from touching the binding once the fragment is
     * detached.
     */
    private val globalLayoutListener: GlobalLayoutHelper.Listener = object :
        GlobalLayoutHelper.Listener {
        override fun onKeyboardShown() {
            if (isAdded) {
                binding.bottomNavigation.visibility = View.GONE
            }
        }

        override fun onKeyboardHidden() {
            if (isAdded) {
                binding.bottomNavigation.visibility = View.VISIBLE
            }
        }
    }

    /**
     * One entry per layout item in item order, null where no fragment is created, and built from
     * all items regardless of visibility. Positions line up with data.items, which redirect relies
     * on to find the tab for a child.
     */
    private val childRoutes by lazy {
        createTabFragments(this)
    }

    constructor(data: TabBarLayoutData?) : super(data)

    @Deprecated("")
    constructor() : super(null)

    companion object {

        // Only embedded displays and Present or Push routes carry feature info; Execute and
        // External routes yield none.
        @JvmStatic
        fun createTabFragments(homeFragment: TabBarFragment) = arrayListOf<Fragment?>().apply {
            homeFragment.data.items.forEach { item ->
                val featureInfo: FeatureInfo? = when (val display = item.display) {
                    is TabBarData.Display.Embedded -> display.featureInfo
                    is TabBarData.Display.Routing -> {
                        when (val route = display.route) {
                            is Route.Present -> route.featureInfo
                            is Route.Push -> route.featureInfo
                            is Route.Execute -> null
                            is Route.External -> null
                        }
                    }
                }
                // A null is still appended when there is no feature info or no fragment, keeping
                // indexes aligned with the items.
                val tabFragment = featureInfo?.let { homeFragment.viewModel.createFragment(it) }

                this += tabFragment
            }
        }
    }

    /**
     * Uses the container's Json; a decoding failure is logged and rethrown, so callers still
     * receive the SerializationException.
     */
    override fun decodeLayoutData(encodedData: String): LayoutData {
        val json = appContainer().get<Json>()
        return try {
            json.decodeFromString(TabBarLayoutData.serializer(), encodedData)
        } catch (exception: SerializationException) {
            appContainer().logger.error("String decoding of ${LayoutData.javaClass} went wrong: ${exception.message}")
            throw exception
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to -1 on first creation, when there is no saved bundle.
        selectedIndex = savedInstanceState?.getInt("savedIndexTabKey", -1) ?: -1
        // While the tab's stack holds more than its root, the tab bar takes back presses, which pop it.
        childFragmentManager.addOnBackStackChangedListener {
            parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(takeIf { childFragmentManager.backStackEntryCount > 1 }).commit()
        }
    }

    /**
     * Removes the observer registered in onViewCreated; the null check covers a view destroyed
     * before registration.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        val window = requireActivity().window
        val layoutObserver = globalLayoutHelper.layoutListener
        if (layoutObserver != null) {
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutObserver)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("savedIndexTabKey", selectedIndex)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.bottomNavigation.run {
            // The same item color list drives text and icon tint, so both follow the checked state
            // together.
            val colors = ComponentColorContainer.bottomTabBarForCurrentTheme
            setBackgroundColor(colors.backgroundColor())

            val itemColors = colors.tabBarItem.get()
            itemTextColor = itemColors
            itemIconTintList = itemColors
        }

        val tabBarData = data
        // one flow per tab, emitting the item while it is displayed and null otherwise
        val itemFlows = tabBarData.items.map { item ->
            item.visibilityFlow(viewModel.conditionContext).map { isVisible -> item.takeIf { isVisible } }
        }
        // combine waits until every item flow has emitted once, then re-emits on any change, with
        // positions matching data.items. With no items, combine over an empty list would emit
        // nothing, so a single empty list is emitted instead and the menu still gets built.
        val visibleItems = if (itemFlows.isNotEmpty()) {
            combine(itemFlows) { items -> items.toList() }
        } else {
            flowOf(emptyList())
        }
        // Hidden items arrive as null and are dropped before the state is built.
        val states = visibleItems.map { items -> TabBarState.of(tabBarData, items.filterNotNull()) }

        // Each emission rebuilds the menu from scratch, so tab order and membership always reflect
        // the current visibility.
        states.onEach { state ->
            menuItemTabs.clear()
            binding.bottomNavigation.menu.clear()
            binding.bottomNavigation.labelVisibilityMode =
                NavigationBarView.LABEL_VISIBILITY_LABELED

            for (item in state.items) {
                // A generated id and Menu.NONE order keep items in insertion order, which
                // selectedIndex and defaultIndex both count against.
                val m = binding.bottomNavigation.menu.add(
                    Menu.NONE,
                    View.generateViewId(),
                    Menu.NONE,
                    stringResolver.localized(item.title)
                )

                val icon = iconLoader.load(
                    item.icon,
                    invertOnDarkMode = true,
                    applyTabBarColor = true,
                    iconSize = null,
                )
                // The icon arrives asynchronously; the item has no icon until the loader emits.
                icon.onEach { drawable -> m.icon = drawable }.launchIn(viewLifecycleOwner.lifecycleScope)

                menuItemTabs[m] = item
            }

            val menu = binding.bottomNavigation.menu
            // A restored index only re-checks its item without calling selectMenuItem, whereas the
            // default path also selects, so its content is shown or routed. Example: saved index 2
            // with only two visible items fails the size check and falls back to the default; a
            // default index beyond the menu size leaves nothing checked.
            if (selectedIndex != -1 && menu.size() > selectedIndex) {
                menu.getItem(selectedIndex).isChecked = true
            } else if (menu.size() > state.defaultIndex) {
                val index = state.defaultIndex
                menu.getItem(index).isChecked = true
                selectMenuItem(menuItemTabs.keys.elementAt(index))
            }

            updateTabTypefaces()

            // Returns true only when a fragment was produced, so routing tabs and failures leave
            // the previous item checked.
            binding.bottomNavigation.setOnNavigationItemSelectedListener { menuItem -> selectMenuItem(menuItem) != null }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        val window = requireActivity().window
        // Registered on the window's decor view so keyboard changes are seen across the whole
        // screen.
        val layoutObserver = GlobalLayoutObserver(window, globalLayoutHelper, globalLayoutListener)
        globalLayoutHelper.layoutListener = layoutObserver
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutObserver)
    }

    /**
     * Returns the fragment now shown for the tab, or null when the item is unknown, routes
     * elsewhere, or its feature fragment could not be created.
     */
    fun selectMenuItem(menuItem: MenuItem): Fragment? {
        val tabItem = menuItemTabs[menuItem]
        if (tabItem == null) {
            appContainer().logger.info("MenuItem ${menuItem.title} not found")
            return null
        }

        appContainer().logger.info("Menu Item clicked: ${tabItem.title}")

        val menu = binding.bottomNavigation.menu
        val itemCount = menu.size()
        // Finds the item's position by equality; if no item matches, the previous index is kept.
        for (index in 0 until itemCount) {
            if (menu.getItem(index) == menuItem) {
                selectedIndex = index
            }
        }

        updateTabTypefaces()

        // The tab's tracking name is stored only when trackTabName is exactly true; null counts as
        // false.
        runBlocking {
            if (data.trackTabName == true) {
                viewModel.eventParameters.values[EventParameter.tabName] = tabItem.tracking.name
            }
        }

        return when (val display = tabItem.display) {
            is TabBarData.Display.Embedded -> {
                val feature = display.featureInfo
                val viewModelService = viewModel.createFragment(feature)
                // If an entry named with the new fragment's tag is already on the child back
                // stack, the stack is popped back to it, keeping that entry, unless it is already
                // on top. Example: stack A, B, C and tab A pops B and C. The returned value is the
                // instance just created.
                if (viewModelService != null) {
                    // reuse the back stack entry of a fragment that is already embedded
                    childFragmentManager.run {
                        repeat(backStackEntryCount) { entryIndex ->
                            val entry = getBackStackEntryAt(entryIndex)
                            if (entry.name == FragmentUtils.tagOf(viewModelService)) {
                                val lastEntry = childFragmentManager.run {
                                    val lastIndex = backStackEntryCount - 1
                                    getBackStackEntryAt(lastIndex)
                                }

                                if (lastEntry.name != FragmentUtils.tagOf(viewModelService)) {
                                    childFragmentManager.popBackStack(
                                        FragmentUtils.tagOf(viewModelService),
                                        0,
                                    )
                                }

                                return viewModelService
                            }
                        }
                    }

                    // show embedded view
                    childFragmentManager.run {
                        // Otherwise the child back stack is emptied and the new fragment replaces
                        // whatever is in the placeholder container.
                        repeat(backStackEntryCount) { popBackStack() }
                    }
                    ContainerHelper.replace(
                        childFragmentManager,
                        binding.placeholderImage.id,
                        viewModelService,
                        null,
                    )

                    viewModelService
                } else {
                    // No fragment could be created: an unavailable-feature error is shown and null
                    // keeps the bar's selection unchanged.
                    navigator.showError(
                        errorTitle = stringResolver.localized("interfaceKit.unavailable_feature.title"),
                        errorMessage = stringResolver.localized("interfaceKit.unavailable_feature.message"),
                    )
                    null
                }
            }

            is TabBarData.Display.Routing -> {
                // Present, Execute and External routes go through the navigator with this fragment
                // as origin; Push routes only show a generic error. All routing cases return null,
                // so the bar's checked item does not change.
                when (val route = display.route) {
                    is Route.Present -> navigator.route(route, this, false, false)
                    is Route.Push -> {
                        navigator.showError(
                            errorTitle = stringResolver.localized("common.an_error_occured"),
                            errorMessage = getString(R.string.error_generic_message),
                        )
                    }

                    is Route.Execute -> navigator.route(route, this, false, false)
                    is Route.External -> navigator.route(route, this, false, false)
                }
                null
            }
        }
    }

    override val redirectionHash: RedirectionHash
        get() = data.redirectionHash

    /**
     * Rewraps each current title in a span with the selected or unselected typeface and size,
     * chosen by comparing against selectedIndex. It must run after every rebuild and selection to
     * keep the styling in step.
     */
    fun updateTabTypefaces() {
        val menu = binding.bottomNavigation.menu
        for (tabIndex in 0 until menu.size()) {
            val menuItemEntry = menu.getItem(tabIndex)

            val typeface: Typeface
            val size: Float

            if (tabIndex == selectedIndex) {
                typeface = selectedTypeface
                size = selectedTextStyle.fontSize()
            } else {
                typeface = unselectedTypeface
                size = unselectedTextStyle.fontSize()
            }

            val title = menuItemEntry.title
            menuItemEntry.title = SpannableStringBuilder()
                .append(
                    title,
                    CustomTypefaceSpan(typeface, size),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
        }
    }

    override fun containerId(): Int = R.id.placeholder_image

    override fun hostFragmentManager(): FragmentManager = childFragmentManager

    /**
     * Children that are not providers, including null entries, contribute no hashes.
     */
    override fun redirectionHashes(): List<RedirectionHash> = childRoutes
        .flatMap {
            when (it) {
                is RedirectionProvider -> listOf(it.redirectionHash)
                is NestedRedirectionProvider -> it.redirectionHashes()
                else -> emptyList()
            }
        }

    /**
     * Every child whose hash matches, directly or through nested providers, triggers a tab
     * selection; the child's index picks its item from data.items.
     */
    override fun redirect(hash: RedirectionHash) {
        childRoutes.forEachIndexed { index, child ->
            when {
                child is RedirectionProvider && child.redirectionHash == hash -> {
                    val tabData = data.items[index]
                    redirectToTab(tabData, hash)
                }
                child is NestedRedirectionProvider && child.redirectionHashes().contains(hash) -> {
                    val tabData = data.items[index]
                    redirectToTab(tabData, hash)
                }
            }
        }
    }

    /**
     * Runs in lifecycleScope; if the item is not in the current menu, for example because it is
     * hidden, nothing happens. Otherwise it checks and selects the tab, and a shown fragment that
     * is itself a nested provider receives the hash to continue the redirection.
     */
    private fun redirectToTab(tabBarItemRedirection: TabBarData.Item, hash: RedirectionHash) {
        lifecycleScope.launch {
            val menuItem = menuItemTabs.entries.firstOrNull { it.value == tabBarItemRedirection }?.key
                ?: return@launch
            menuItem.isChecked = true
            val tabFragment = selectMenuItem(menuItem)
            if (tabFragment is NestedRedirectionProvider) {
                tabFragment.redirect(hash)
            }
        }
    }
}
