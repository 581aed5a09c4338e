/*
 * Defines the search screen's data, the feature that builds the screen, and the screen. The
 * feature decodes its JSON parameters with the container's Json into SearchLayoutData and builds a
 * SearchFragment from it. The fragment resolves one SearchProvider per key when its view is
 * created. Each text change cancels the previous search job and launches a new one. A blank query
 * clears the list; otherwise every provider is searched in order and all results go, as rows, to a
 * single RowAdapter. A tap on a row hands that result's route to the container's Router.
 */
package com.allevan.interfacekit.search.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.allevan.event.ui.RowAdapter
import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.navigation.route.Router
import com.allevan.interfacekit.search.logic.SearchProviderKey
import di.appContainer
import di.get
import favorites.FavoritesStore
import feature.FeatureInitializer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import layout.Layout
import layoutdata.LayoutData
import search.SearchProvider

/** The search screen's data: its placeholder text and the search providers it asks, by their keys. */
@Serializable
data class SearchLayoutData(@JvmField val placeholder: String? = null, @JvmField val providers: List<SearchProviderKey>) : LayoutData

/** The search screen, from its SearchLayoutData. */
class SearchFeature : FeatureInitializer() {
    override fun key() = KEY

    override fun decodeParams(params: JsonElement): SearchLayoutData = appContainer().get<Json>().decodeFromJsonElement(SearchLayoutData.serializer(), params)

    override fun createFragment(params: Any?) = SearchFragment(params as SearchLayoutData)

    /**
     * Joins the provider names with the default ", " separator: providers "a" and "b" give id "a,
     * b", and no providers give "".
     */
    override fun redirectionHash(params: Any) = RedirectionHash(KEY, (params as SearchLayoutData).providers.joinToString { it.name })

    companion object {
        val KEY = FeatureKey("InterfaceKit.Search", 1)
    }
}

/**
 * The search screen: as the user types, the search providers of its data (bound under their keys)
 * find what matches, and a tap on a match opens its route.
 */
class SearchFragment(layout: SearchLayoutData? = null) : Layout(layout) {
    constructor() : this(null)

    private val data get() = layoutData as SearchLayoutData
    /**
     * Created with the fragment, not with the view, so one adapter serves each view it is attached
     * to.
     */
    private val adapter = RowAdapter()
    /**
     * Holds only the latest search, so a new query can cancel the one before it.
     */
    private var search: Job? = null

    override val binding by lazy {
        val context = requireContext()
        // A null placeholder leaves the field without a hint; otherwise the hint is the localized
        // text.
        val field = EditText(context).apply { hint = data.placeholder?.let { appContainer().get<FavoritesStore>().localize(it) } }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
            // MATCH_PARENT height lets the results take the rest of the vertical layout below the
            // field.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        Binding(root, field, list)
    }

    /** The screen's views: the search field and the matches. */
    class Binding(private val root: LinearLayout, val field: EditText, val list: RecyclerView) : ViewBinding {
        override fun getRoot(): View = root
    }

    /**
     * Uses the default Json configuration, whereas decodeParams uses the container's Json
     * instance.
     */
    override fun decodeLayoutData(encodedData: String): LayoutData = Json.decodeFromString(SearchLayoutData.serializer(), encodedData)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter
        val container = appContainer()
        // Resolved once per view creation, each by its SearchProviderKey, and shared by every
        // query on that view.
        val providers = data.providers.map { container.get<SearchProvider>(it) }
        binding.field.doAfterTextChanged { text ->
            search?.cancel()
            // A null text counts as an empty query.
            val query = text?.toString().orEmpty()
            search = viewLifecycleOwner.lifecycleScope.launch {
                // A blank query such as "  " gives no rows and clears the list. Results keep
                // provider order, then each provider's own order.
                val results = if (query.isBlank()) emptyList() else providers.flatMap { it.search(query) }
                adapter.submitList(results.mapIndexed { index, result ->
                    RowAdapter.Row(index to result.route, result.title, onClick = { Router.DefaultImpls.navigate(container.get<Router>(), result.route, this@SearchFragment) })
                })
            }
        }
    }
}
