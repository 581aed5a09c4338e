/*
 * A place's detail (feature "Maps.LocationDetail"): its name over its description and tags, and,
 * where the content lets the user edit favourites, a button that adds the place to them or takes it
 * out. The header casts a shadow once the content is scrolled.
 */
package app.maps.locationdetail

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import binding.BindingArgs
import binding.BindingResolver
import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import com.allevan.maps.locationdetail.LocationDetailLayoutData
import databinding.LocationDetailBinding
import di.appContainer
import di.get
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import localization.Localizer
import locationdata.LocationDetailViewModel
import locationdata.TrackingSource

class LocationDetailFragment(data: LocationDetailLayoutData?) : fragment.Owner<LocationDetailLayoutData>(data) {
    /**
     * Android recreates fragments through a no-arg constructor; this one passes null layout data.
     */
    constructor() : this(null)

    /** The screen that showed this one, when one did (the map). */
    var parentFeatureInfo: FeatureInfo? = null

    /**
     * Both animators are assigned in V; reading them before the view is created throws.
     */
    lateinit var animationAddShadow: StateListAnimator
    lateinit var animationRemoveShadow: StateListAnimator

    /**
     * Starts false, matching the flat animator the header is given first.
     */
    @JvmField
    var shadowVisible = false

    private var model: LocationDetailViewModel? = null

    /**
     * The first call builds the view model through a factory that asks the app container for its
     * binding, passing the layout data as arguments; later calls return the cached field.
     */
    fun getViewModel(): LocationDetailViewModel = model ?: ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            BindingResolver.resolve(appContainer().get(ViewModel::class, app.maps.viewmodel.LocationDetailViewModel::class.java, BindingArgs(layoutData))) as T
    })[app.maps.viewmodel.LocationDetailViewModel::class.java].also { model = it }

    override fun layoutDataSerializer() = LocationDetailLayoutData.serializer()

    override fun V(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LocationDetailBinding.inflate(inflater, container)
        // Converts 4 dp to pixels; for example, a density of 2.75 gives 11 px.
        val elevation = SHADOW_ELEVATION * resources.displayMetrics.density
        // An empty state set matches every state, so each animator simply moves the header's
        // elevation to its one target.
        animationAddShadow = StateListAnimator().apply { addState(IntArray(0), ObjectAnimator.ofFloat(binding.header, "elevation", elevation)) }
        animationRemoveShadow = StateListAnimator().apply { addState(IntArray(0), ObjectAnimator.ofFloat(binding.header, "elevation", 0f)) }
        // The header starts flat; the scroll listener gets the binding and this fragment so it can
        // swap the animators.
        binding.header.stateListAnimator = animationRemoveShadow
        binding.content.setOnScrollChangeListener(ShadowScrollListener(binding, this))
        show(binding)
        return binding.root
    }

    private fun show(binding: LocationDetailBinding) {
        val texts = appContainer().get<Localizer>()
        // Without a location only the title is set, to the translated not-found text; the
        // description, tags and button stay as inflated.
        val location = getViewModel().location ?: return run { binding.title.text = texts.translate(NOT_FOUND) }
        val data = layoutData
        binding.title.text = texts.translate(location.name)
        binding.description.text = location.description?.let { texts.translate(it) }
        // Keeps the displayable tags whose ids the location has, in their displayable order; if
        // none match, the tags text is empty.
        binding.tags.text = data.displayableTags.filter { it.id in location.tags }.joinToString(" · ") { texts.translate(it.text) }
        // Content without favourites editing hides the button, and no favourite state is
        // collected.
        val editing = data.favoritesEditing ?: return run { binding.favoriteButton.visibility = View.GONE }
        val source = TrackingSource(data.analytics.screenName)
        val add = AddLocationClickListener(this, location, source)
        val remove = RemoveLocationClickListener(this, location, source)
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().isFavorite.collect { favorite ->
                val icon = if (favorite) editing.favoriteIcon else editing.notFavoriteIcon
                // An icon without text leaves the button with no text.
                binding.favoriteButton.text = icon.text?.let { texts.translate(it) }
                // Each emission replaces the click listener, so a tap removes the place when it is
                // a favourite and adds it otherwise.
                binding.favoriteButton.setOnClickListener { if (favorite) remove.invoke(it) else add.invoke(it) }
            }
        }
    }

    companion object {
        /**
         * In dp; V multiplies it by the screen density.
         */
        private const val SHADOW_ELEVATION = 4
        /**
         * A localization key; translate turns it into the shown text.
         */
        private const val NOT_FOUND = "maps.location_detail.not_found"

        @JvmField
        val `$$delegatedProperties`: Array<KProperty<*>> = emptyArray()
    }
}
