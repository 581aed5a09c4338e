package listing

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.widgets.ArgsViewModelFactory
import app.gridlist.GridContent
import app.filtering.FilteredListFragment
import app.supplier.ListStateProvider
import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.filtering.FilteringInfo
import com.allevan.interfacekit.list.initializer.ListLayoutData
import com.allevan.interfacekit.list.initializer.ListMode
import com.allevan.interfacekit.list.viewmodel.ListAction
import com.allevan.interfacekit.list.viewmodel.ListState
import com.allevan.interfacekit.list.viewmodel.ListViewModel
import com.allevan.interfacekit.list.viewmodel.ListViewModel2
import com.allevan.interfacekit.navigation.route.Router
import com.allevan.interfacekit.widgets.ui.widgetcollection.WidgetLocals
import conditions.ConditionChecker
import datasource.DataSourceFactory
import di.appContainer
import di.get
import di.inject
import event.schedule.ScheduleLambda
import interests.InterestFilter
import com.allevan.interfacekit.interests.recipe.Interest
import favorites.FavoritesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import layoutdata.LayoutData
import listitems.FilterModeChanged
import listitems.ItemSelected
import listitems.ListItem
import listviewmodel.FilteringBarButtonsStateCollector
import listviewmodel.ListFilterMode
import listviewmodel.ListItemsCollector
import listviewmodel.ListMetaState
import listviewmodel.ListStateFlow
import listviewmodel.ListViewModelFilterCollector
import listviewmodel.ListViewModelModeCollector
import listviewmodel.ListViewModelSetCollector
import listviewmodel.SaveStateCollector
import scroll.ScrollResetter
import store.KeyedStore

/**
 * A list screen: the items of its data source in a grid (app.gridlist), each with its save button,
 * and over them the filter bar of its layout: a button per filter tab and a switch that shows only
 * the saved items. Its reducer is ListViewModel2; its state and filtering are saved with the
 * screen and restored when it is recreated: the saved mode is the one ListStateProvider case 2
 * hands on, with the filter state, to build the screen's filtering.
 */
open class ListingFragment(layout: ListLayoutData? = null) : FilteredListFragment(layout) {
    constructor() : this(null)

    protected val data get() = layoutData as ListLayoutData
    protected val texts by lazy { appContainer().get<FavoritesStore>() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val router: Lazy<Router> = appContainer().inject()
    private var restoredState: ListState? = null
    private var restoredFiltering: ListViewModel.SavedFiltering? = null

    /** The screen's views: its title, its filter bar (tabs, the saved-only switch, search), the empty page's text and the grid. */
    class Binding(private val root: LinearLayout, val title: TextView, val filterBar: LinearLayout, val mine: CheckBox, val searchButton: Button, val empty: TextView, val grid: ComposeView) : ViewBinding {
        override fun getRoot(): View = root
    }

    override val binding: Binding by lazy {
        val context = requireContext()
        val filterBar = LinearLayout(context)
        val mine = CheckBox(context)
        val search = Button(context).apply { visibility = View.GONE }
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val binding = Binding(root, TextView(context), filterBar, mine, search, TextView(context), ComposeView(context))
        root.addView(binding.title)
        root.addView(filterBar)
        root.addView(LinearLayout(context).apply {
            addView(mine)
            addView(search)
        })
        root.addView(binding.empty)
        root.addView(binding.grid, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        binding
    }

    private val reducer by lazy {
        val c = appContainer()
        ListViewModel2<Any?>(c.get<DataSourceFactory>(data.providerName), c.get<KeyedStore<*>>(data.listName), c.get(), data, xc.NetworkState(c), ConditionChecker(c), c.logger, router.value, coroutines.Dispatchers.io)
    }

    private val modelValue = lazy {
        val state = restoredState ?: ListState()
        // Built by the app container's list view model binding (app.registry.ViewModelModule), kept
        // with the screen; its scope ends when it is cleared.
        val factory = ArgsViewModelFactory(data, reducer, state, createFiltering(), CoroutineScope(SupervisorJob() + Dispatchers.Main))
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this, factory)[ListViewModel::class.java] as ListViewModel<Any?>
    }
    private val model by modelValue

    fun getViewModel() = model

    /** The saved filtering mode and the filter state (ListStateProvider case 2), as a filtering's lookup takes them. */
    protected fun filteringArgs(): Array<Any?> = (ListStateProvider(this, 2).a() as List<*>).toTypedArray()

    /** The screen's filtering, from the container's FilteringHandler binding. */
    protected open fun createFiltering(): FilteringHandler = appContainer().get(Unit, *filteringArgs())

    /** What the grid shows of the list's [items]: all of them, unless a screen's own view model narrows them. */
    protected open fun shownItems(items: List<ListItem>): Flow<List<ListItem>> = flowOf(items)

    /** The filter tabs to start from: those saved for the saved mode, else the layout's (FilteringParams' values). */
    override fun filterState(): Any? = mapOf("filteringInfo" to (restoredFiltering?.filteringInfoMap?.get(savedFiltering?.mode) ?: data.filtering))

    override fun decodeLayoutData(encodedData: String): LayoutData = Json.decodeFromString(ListLayoutData.serializer(), encodedData)

    protected fun dispatch(action: ListAction) = model.state.dispatch(action)

    /** A tap on an item's cell. */
    protected open fun onItemTap(entry: ListItem.Entry) = dispatch(ItemSelected(entry.id))

    /** A tap on an item's save button, whose action is [action]. */
    protected open fun onAction(action: Any) = dispatch(action as ListAction)

    override fun onCreate(savedInstanceState: Bundle?) {
        val json = appContainer().get<Json>()
        restoredState = savedInstanceState?.getString(STATE)?.let { json.decodeFromString(ListState.serializer(), it) }
        savedFiltering = restoredState?.let { com.allevan.interfacekit.lists.ListViewModel.SavedFiltering(if (it.filterMode == ListFilterMode.MyFavorites) FilteringHandler.Mode.MY_FAVORITES else FilteringHandler.Mode.DEFAULT) }
        restoredFiltering = savedInstanceState?.getString(FILTERING)?.let { json.decodeFromString(ListViewModel.SavedFiltering.serializer(), it) }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = data.title?.let(texts::localize)
        data.search?.let { search ->
            binding.searchButton.visibility = View.VISIBLE
            binding.searchButton.text = texts.localize("event.schedule.search")
            binding.searchButton.setOnClickListener { SearchRouteAction(this, search).invoke() }
        }
        val gridState = LazyGridState()
        val items = mutableStateOf<List<ListItem>>(emptyList())
        binding.grid.setContent {
            WidgetLocals { GridContent(data.mode as ListMode.Grid, items.value, gridState, { onAction(it) }, { onItemTap(it) }) }
        }
        val lifecycle = viewLifecycleOwner.lifecycleScope
        dispatch(ListAction.ScreenLoaded(this, ListViewModel2.UiClient(ScrollResetter { lifecycle.launch { gridState.scrollToItem(0) } })))
        // Saved items rebuild the list; the list's filter mode sets the filtering handler's, the
        // handler's predicate filters the list.
        lifecycle.launch { with(ListViewModelSetCollector(model)) { invoke() } }
        lifecycle.launch { with(ListViewModelModeCollector(model)) { invoke() } }
        lifecycle.launch { with(ListViewModelFilterCollector(model)) { invoke() } }
        lifecycle.launch { setUpFilterBar() }
        lifecycle.launch {
            ListStateFlow(model.state.state).collectLatest { meta ->
                when (meta) {
                    is ListMetaState.Empty -> {
                        binding.empty.text = listOf(meta.title, meta.subtitle).joinToString("\n") { texts.localize(it) }
                        items.value = emptyList()
                    }
                    is ListMetaState.Items -> {
                        binding.empty.text = null
                        shownItems(meta.items).collect { items.value = it }
                    }
                }
            }
        }
    }

    /**
     * The filter bar: a button per filter tab of the layout, labelled with the count of the items
     * that have its tag (InterestFilter), and the switch to the saved items (FavoritesFilterHandler).
     */
    private suspend fun setUpFilterBar() {
        val handler = model.filteringHandler
        val items = withContext(Dispatchers.IO) { with(ListItemsCollector(reducer)) { invoke() } }
        val label = ScheduleLambda(InterestFilter(texts::localize), 2)
        binding.filterBar.removeAllViews()
        handler.currentState().items.forEach { tab ->
            binding.filterBar.addView(Button(requireContext()).apply {
                text = label.b(Interest(tab.item.text, items.count { tab.item.linkId in it.tags })) as String
                setOnClickListener { handler.select(if (handler.currentState().items.first { it.item == tab.item }.selected) null else tab.item.linkId) }
            })
        }
        val state = with(FilteringBarButtonsStateCollector(model)) { scope.invoke() }
        binding.mine.text = texts.localize("event.lists.mine")
        binding.mine.isChecked = state.filterMode == ListFilterMode.MyFavorites
        val favoritesOnly = FavoritesFilterHandler(this)
        binding.mine.setOnCheckedChangeListener { _, checked ->
            favoritesOnly.invoke(checked)
            dispatch(FilterModeChanged(if (checked) ListFilterMode.MyFavorites else ListFilterMode.Full))
        }
        handler.filteringState().map { it.items }.distinctUntilChanged().collect { tabs ->
            tabs.forEachIndexed { index, tab -> binding.filterBar.getChildAt(index)?.isSelected = tab.selected }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (!modelValue.isInitialized()) return
        val json = appContainer().get<Json>()
        val state = runBlocking { with(SaveStateCollector(model)) { invoke() } }
        outState.putString(STATE, json.encodeToString(ListState.serializer(), state))
        val filtering = model.filteringHandler.currentState()
        val info = FilteringInfo(data.filtering.key, filtering.items.map { it.item.copy(selected = it.selected) })
        outState.putString(FILTERING, json.encodeToString(ListViewModel.SavedFiltering.serializer(), ListViewModel.SavedFiltering(mapOf(filtering.mode to info))))
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    private companion object {
        const val STATE = "listState"
        const val FILTERING = "listFiltering"
    }
}
