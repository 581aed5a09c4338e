/*
 * Defines the interests screen's data, the feature that builds the screen from it, and the screen
 * itself. The feature decodes its JSON parameters with the container's Json into
 * InterestsLayoutData and hands that to a new InterestsFragment. The fragment builds its views in
 * code, then collects the key set of the interests store, maps each set to a state with localized
 * texts and a followed flag per interest, and redraws all checkboxes on every emission. A tap
 * toggles that interest's id in the store, which emits again and redraws the screen, so the checks
 * always come from the store.
 */
package com.allevan.interfacekit.interests.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.allevan.interfacekit.interests.IsAnInterestCondition
import com.allevan.interfacekit.interests.viewmodel.InterestsAction
import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import di.appContainer
import di.get
import favorites.FavoritesStore
import feature.FeatureInitializer
import fragment.BottomSheetContainerFragment
import interests.InterestState
import interests.InterestsStateHolder
import keys.ItemKey
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import layout.Layout
import layoutdata.LayoutData
import store.KeyedStore

/** The interests screen's data: its texts, and the interests the user can follow (each its id and title). */
@Serializable
data class InterestsLayoutData(
    @JvmField val title: String,
    @JvmField val subtitle: String? = null,
    @JvmField val buttonTitle: String,
    @JvmField val interests: List<Interest>,
    @JvmField val screenName: String = "interests",
) : LayoutData {
    @Serializable
    data class Interest(@JvmField val id: String, @JvmField val title: String)
}

/** The interests screen, from its InterestsLayoutData. */
class InterestsFeature : FeatureInitializer() {
    override fun key() = KEY

    override fun decodeParams(params: JsonElement): InterestsLayoutData = appContainer().get<Json>().decodeFromJsonElement(InterestsLayoutData.serializer(), params)

    override fun createFragment(params: Any?) = InterestsFragment(params as InterestsLayoutData)

    /**
     * The hash's id is the screenName, which defaults to "interests", so two interests screens
     * with the same screenName get equal hashes.
     */
    override fun redirectionHash(params: Any) = RedirectionHash(KEY, (params as InterestsLayoutData).screenName)

    companion object {
        val KEY = FeatureKey("InterfaceKit.Interests", 1)
    }
}

/**
 * The interests screen: each interest with a check for whether the user follows it, kept in the
 * "Interests" store that the interest condition (IsAnInterestCondition) reads; its button closes it.
 */
class InterestsFragment(layout: InterestsLayoutData? = null) : Layout(layout) {
    /**
     * Leaves the layout data null here; `data` casts with `as`, so layoutData must hold an
     * InterestsLayoutData by the time `data` is first read.
     */
    constructor() : this(null)

    /**
     * A getter, not a stored value, so each read casts whatever layoutData holds at that moment.
     */
    private val data get() = layoutData as InterestsLayoutData
    /**
     * Lazy, so the container lookup under IsAnInterestCondition.INTERESTS happens on first use,
     * from onViewCreated, not at construction.
     */
    private val store by lazy { appContainer().get<KeyedStore<String>>(IsAnInterestCondition.INTERESTS) }

    /** The screen's views: title, subtitle, an interest's check each, and the button. */
    class Binding(private val root: LinearLayout, val title: TextView, val subtitle: TextView, val interests: LinearLayout, val button: Button) : ViewBinding {
        override fun getRoot(): View = root
    }

    /**
     * Needs an attached fragment because of requireContext. The order of addView sets the order on
     * screen: title, subtitle, interests, button.
     */
    override val binding by lazy {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        Binding(root, TextView(context), TextView(context), LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }, Button(context)).also {
            listOf(it.title, it.subtitle, it.interests, it.button).forEach(root::addView)
        }
    }

    /**
     * Uses the default Json configuration, whereas decodeParams uses the container's Json
     * instance.
     */
    override fun decodeLayoutData(encodedData: String): LayoutData = Json.decodeFromString(InterestsLayoutData.serializer(), encodedData)

    /** The screen's state: its texts, in the user's language, and each interest as followed or not. */
    private fun state(followed: Set<String>): InterestsStateHolder {
        // Only its localize is used here, to turn each text into the user's language.
        val texts = appContainer().get<FavoritesStore>()
        return InterestsStateHolder(
            texts.localize(data.title), data.subtitle?.let(texts::localize), texts.localize(data.buttonTitle),
            data.interests.map { InterestState(it.id, texts.localize(it.title), it.id in followed) },
        )
    }

    /**
     * Checks membership, then adds or removes in a separate call. For example, with the store
     * holding {"sports"}, toggling "sports" removes it and toggling "music" adds it.
     */
    private fun handle(action: InterestsAction) = when (action) {
        is InterestsAction.Toggle -> if (action.id in store.all()) store.remove(ItemKey(action.id)) else store.add(ItemKey(action.id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside a BottomSheetContainerFragment the button calls its y0; when the parent is not
        // one, or that call yields null, the parent's back stack is popped.
        binding.button.setOnClickListener { (parentFragment as? BottomSheetContainerFragment)?.y0() ?: parentFragmentManager.popBackStack() }
        // Launched in the view's lifecycle scope, so collection stops when the view is destroyed
        // and restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            store.observeKeys().map(::state).collect { state ->
                binding.title.text = state.title
                binding.subtitle.text = state.subtitle
                // GONE rather than an empty text, so a missing subtitle takes no space.
                binding.subtitle.visibility = if (state.subtitle == null) View.GONE else View.VISIBLE
                binding.button.text = state.buttonTitle
                // Every emission rebuilds the list from scratch; without this, each store change
                // would append a second set of checkboxes.
                binding.interests.removeAllViews()
                state.interests.forEach { interest ->
                    binding.interests.addView(CheckBox(requireContext()).apply {
                        text = interest.title
                        // The checkbox flips itself when tapped, but the store's next emission
                        // redraws it from the followed set, so the shown state follows the store.
                        isChecked = interest.selected
                        setOnClickListener { handle(InterestsAction.Toggle(interest.id)) }
                    })
                }
            }
        }
    }
}
