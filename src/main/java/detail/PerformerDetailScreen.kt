/*
 * Shows one performer. The layout data arrives encoded as JSON and is decoded into
 * PerformerDetailLayoutData. When the view is created, the performer flow from the view model is
 * combined with the followed-performer keys stored under "MyPerformers". Each combined emission
 * fills in the title, the text, the follow button and the schedule rows. Collection is tied to the
 * view's lifecycle.
 */
package detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.allevan.event.performers.PerformerDetailLayoutData
import com.allevan.event.ui.ListScreenBinding
import com.allevan.event.ui.RowAdapter
import di.appContainer
import di.get
import favorites.FavoritesStore
import keys.ItemKey
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layout.Layout
import layoutdata.LayoutData
import performers.viewmodel.PerformerDetailViewModel
import store.KeyedStore

/** A performer's screen: its name, subtitle and description, the button to follow it, and its times in the schedule. */
class PerformerDetailScreen(layout: PerformerDetailLayoutData? = null) : Layout(layout) {
    /**
     * Supplies the public no-argument constructor the framework needs to recreate the fragment.
     * The layout data then comes later through decodeLayoutData.
     */
    constructor() : this(null)

    /**
     * Throws ClassCastException if the layout data is of any other type.
     */
    private val data get() = layoutData as PerformerDetailLayoutData
    /**
     * Built on first access with requireContext, so it must not be touched before the fragment is
     * attached.
     */
    override val binding by lazy { ListScreenBinding(requireContext()) }

    val viewModel: PerformerDetailViewModel by lazy {
        // Looks the view model up by class as a tag, then casts it.
        appContainer().get<androidx.lifecycle.T_2>(PerformerDetailViewModel::class.java) as PerformerDetailViewModel
    }

    /**
     * Throws a serialization exception when the JSON does not match PerformerDetailLayoutData.
     */
    override fun decodeLayoutData(encodedData: String): LayoutData = Json.decodeFromString(PerformerDetailLayoutData.serializer(), encodedData)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val texts = appContainer().get<FavoritesStore>()
        // Followed performers are kept as string keys in the store bound under the tag
        // "MyPerformers".
        val followed = appContainer().get<KeyedStore<String>>("MyPerformers")
        // Shows the localized name right away, and the first emission then replaces it with
        // state.title. A null name leaves the title empty.
        binding.title.text = data.name?.let(texts::localize)
        // The coroutine runs in the view's lifecycle scope, so collecting stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val message = texts.localize("event.schedule.reminder_message")
            // combine emits once both flows have emitted and again whenever either one does,
            // pairing the state with whether performerId is among the followed ids.
            viewModel.getPerformer(message, data.performerId, data.tags, true).combine(followed.observeKeys()) { state, ids -> state to (data.performerId in ids) }
                .collect { (state, isFollowed) ->
                    binding.title.text = state.title
                    // Null parts are dropped, so a missing subtitle leaves only the description,
                    // with no blank line.
                    binding.text.text = listOfNotNull(state.subtitle, state.description).joinToString("\n")
                    // When following is disabled the button is left as it was, which includes its
                    // visibility.
                    if (data.favoriteEnabled) {
                        binding.button.visibility = View.VISIBLE
                        binding.button.text = texts.localize(if (isFollowed) "event.performers.following" else "event.performers.follow")
                        // The listener is replaced on every emission and captures that emission's
                        // isFollowed, so a tap flips the current state. The label changes only
                        // when the key flow emits again.
                        binding.button.setOnClickListener {
                            if (isFollowed) followed.remove(ItemKey(data.performerId)) else followed.add(ItemKey(data.performerId))
                        }
                    }
                    // Each schedule entry becomes a row with its id, localized name and time.
                    binding.adapter.submitList(state.schedule.map { RowAdapter.Row(it.id, texts.localize(it.name), it.time) })
                }
        }
    }
}
