package listing

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.widgets.ArgsViewModelFactory
import com.allevan.event.ui.RowAdapter
import com.allevan.interfacekit.list.initializer.ListLayoutData
import com.allevan.interfacekit.list.initializer.ListMode
import com.allevan.interfacekit.list.viewmodel.ListAction
import com.allevan.interfacekit.list.viewmodel.ListViewModel
import com.allevan.interfacekit.list.viewmodel.ListViewModel2
import com.allevan.interfacekit.navigation.route.Router
import di.appContainer
import di.get
import di.inject
import favorites.FavoritesStore
import fragments.FanscanFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layoutdata.LayoutData
import listitems.FilterModeChanged
import listitems.ItemSelected
import listitems.ListItem
import listviewmodel.ListFilterMode
import listviewmodel.ListMetaState
import listviewmodel.ListViewModelModeCollector
import listviewmodel.ListViewModelSetCollector
import scroll.ScrollResetter

/**
 * A list screen: the items of its data source in a grid, each with its save button, and a button
 * that shows all items or only the saved ones. Its reducer is ListViewModel2.
 */
open class ListingFragment(layout: ListLayoutData? = null) : FanscanFragment(layout) {
    constructor() : this(null)

    protected val data get() = layoutData as ListLayoutData
    protected val texts by lazy { appContainer().get<FavoritesStore>() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val router: Lazy<Router> = appContainer().inject()

    /** The screen's views: its title, its two buttons (mine or all; search) and its items. */
    class Binding(private val root: LinearLayout, val title: TextView, val mineButton: Button, val searchButton: Button, val list: RecyclerView, val empty: TextView) : ViewBinding {
        override fun getRoot(): View = root
    }

    override val binding: Binding by lazy {
        val context = requireContext()
        val title = TextView(context)
        val mine = Button(context)
        val search = Button(context).apply { visibility = View.GONE }
        val list = RecyclerView(context)
        val empty = TextView(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(LinearLayout(context).apply {
                addView(mine)
                addView(search)
            })
            addView(empty)
            addView(list)
        }
        Binding(root, title, mine, search, list, empty)
    }

    protected val adapter = RowAdapter()

    /** Built by the app container's list view model binding (app.registry.ViewModelModule). */
    @Suppress("UNCHECKED_CAST")
    private val model: ListViewModel<Any?> by lazy {
        ViewModelProvider(this, ArgsViewModelFactory(data, router.value, scope))[ListViewModel::class.java] as ListViewModel<Any?>
    }

    fun getViewModel() = model

    override fun decodeLayoutData(encodedData: String): LayoutData = Json.decodeFromString(ListLayoutData.serializer(), encodedData)

    protected fun dispatch(action: ListAction) = model.state.dispatch(action)

    /** The row of an item of the grid. */
    protected open fun row(entry: ListItem.Entry) = RowAdapter.Row(entry.id, entry.title, entry.subtitle, entry.iconText ?: texts.localize(if (entry.isFavorite) "event.schedule.remove" else "event.schedule.add"),
        onClick = { dispatch(ItemSelected(entry.id)) }, onAction = { dispatch(entry.action) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = data.title?.let(texts::localize)
        binding.list.layoutManager = GridLayoutManager(requireContext(), (data.mode as ListMode.Grid).columns)
        binding.list.adapter = adapter
        data.search?.let { search ->
            binding.searchButton.visibility = View.VISIBLE
            binding.searchButton.text = texts.localize("event.schedule.search")
            binding.searchButton.setOnClickListener { SearchRouteAction(this, search).invoke() }
        }
        val client = ListViewModel2.UiClient(ScrollResetter { binding.list.scrollToPosition(0) })
        model.uiClient = client
        dispatch(ListAction.ScreenLoaded(this, client))
        // Saved items rebuild the list; its filter mode sets the filtering handler's.
        viewLifecycleOwner.lifecycleScope.launch { with(ListViewModelSetCollector(model)) { invoke() } }
        viewLifecycleOwner.lifecycleScope.launch { with(ListViewModelModeCollector(model)) { invoke() } }
        viewLifecycleOwner.lifecycleScope.launch {
            model.state.state.collect { state ->
                val mine = state.filterMode == ListFilterMode.MyFavorites
                binding.mineButton.text = texts.localize(if (mine) "event.lists.all" else "event.lists.mine")
                binding.mineButton.setOnClickListener { dispatch(FilterModeChanged(if (mine) ListFilterMode.Full else ListFilterMode.MyFavorites)) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            model.layoutState.filterNotNull().collect { meta ->
                when (meta) {
                    is ListMetaState.Empty -> {
                        binding.empty.text = listOf(meta.title, meta.subtitle).joinToString("\n") { texts.localize(it) }
                        adapter.submitList(emptyList())
                    }
                    is ListMetaState.Items -> {
                        binding.empty.text = null
                        adapter.submitList(meta.items.filterIsInstance<ListItem.Entry>().map(::row))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
