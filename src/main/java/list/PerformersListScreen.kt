/*
 * Shows the performers as a list whose rows come from PerformersViewModel, each with a follow
 * toggle and a tap that opens the performer's detail screen. The layout data, decoded from JSON by
 * decodeLayoutData, decides whether the view model starts in the user's-favourites mode, and it
 * supplies the filtering info, the title and the button label keys. onViewCreated collects the
 * view model's rows on the view's lifecycle scope and maps each one to an adapter row whose button
 * label depends on its followed state. open builds the route parameters and hands a push route to
 * the RouteNavigator.
 */
package list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.allevan.event.performers.PerformerDetailFeature
import com.allevan.event.performers.PerformersListLayoutData
import com.allevan.event.ui.ListScreenBinding
import com.allevan.event.ui.RowAdapter
import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import com.allevan.interfacekit.navigation.route.Route
import com.allevan.interfacekit.navigation.route.RouteNavigator
import di.appContainer
import di.get
import favorites.FavoritesStore
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import layout.Layout
import layoutdata.LayoutData
import performers.PerformersViewModel

/** The performers list: each performer by name, with a button to follow it; a tap opens the performer's screen. */
class PerformersListScreen(layout: PerformersListLayoutData? = null) : Layout(layout) {
    constructor() : this(null)

    /**
     * The cast runs on every read, so layoutData of another type fails at its first use.
     */
    private val data get() = layoutData as PerformersListLayoutData
    private val texts by lazy { appContainer().get<FavoritesStore>() }
    override val binding by lazy { ListScreenBinding(requireContext()) }

    val viewModel: PerformersViewModel by lazy {
        // For example, myPerformers true gives MY_FAVORITES, so the list starts narrowed to the
        // followed performers.
        val mode = if (data.myPerformers) FilteringHandler.Mode.MY_FAVORITES else FilteringHandler.Mode.DEFAULT
        appContainer().get<androidx.lifecycle.T_2>(PerformersViewModel::class.java, mode, mapOf("filteringInfo" to data.filteringInfo)) as PerformersViewModel
    }

    override fun decodeLayoutData(encodedData: String): LayoutData = Json.decodeFromString(PerformersListLayoutData.serializer(), encodedData)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top bar's title wins over the plain title; with neither, the title text is cleared
        // to null.
        binding.title.text = (data.topBar?.title ?: data.title)?.let(texts::localize)
        // These are translation keys, localized per row; the defaults apply when the layout names
        // no icon text.
        val follow = data.favoritesEditing?.notFavoriteIcon?.text ?: "event.performers.follow"
        val following = data.favoritesEditing?.favoriteIcon?.text ?: "event.performers.following"
        // Collection stops with the view, and each emission replaces the adapter's whole list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rows().collect { rows ->
                binding.adapter.submitList(rows.map { row ->
                    RowAdapter.Row(row.performer.itemId, row.name, row.performer.subtitle?.let(texts::localize), texts.localize(if (row.followed) following else follow),
                        onClick = { open(row.performer.itemId, row.name) }, onAction = { viewModel.toggleFollowed(row) })
                })
            }
        }
    }

    private fun open(id: String, name: String) {
        val params = buildJsonObject {
            put("id", JsonPrimitive(id))
            put("name", JsonPrimitive(name))
            // Always true, so the detail screen offers the favourite toggle.
            put("favoriteEnabled", JsonPrimitive(true))
        }
        appContainer().get<RouteNavigator>().route(Route.Push(FeatureInfo(PerformerDetailFeature.DEFAULT_FEATURE_KEY, params)), this, false, true)
    }
}
