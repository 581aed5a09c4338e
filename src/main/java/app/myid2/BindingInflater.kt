/*
 * Builds MyIdFragmentBinding by hand. It inflates my_id_fragment without a parent, looks up each
 * required view by ID, and throws NullPointerException naming the missing resource when a view is
 * absent. Card views are looked up inside cardFrontView, which is also cast to FrameLayout and
 * passed twice into MyIdCardBinding. Some views are only checked for presence and are not kept.
 * The join panel's children are bound by MyIdJoinBinding.bind, and the root must be a
 * LinearLayout.
 */
package app.myid2

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.allevan.interfacekit.ui.views.navigationcontrols.KibaToolbar
import com.allevan.kibo.R
import databinding.MyIdCardBinding
import databinding.MyIdFragmentBinding
import databinding.MyIdJoinBinding

/**
 * Inflates the layout of [MyIdFragment] and binds its views.
 */
internal object BindingInflater : (LayoutInflater) -> MyIdFragmentBinding {
    /**
     * Implementing the function type lets this object be passed wherever a (LayoutInflater) ->
     * MyIdFragmentBinding is expected, as MyIdFragment does with viewBinding.
     */
    override fun invoke(inflater: LayoutInflater): MyIdFragmentBinding {
        // With no parent and attachToRoot false, the root is not attached here; the host adds the
        // returned view to its container.
        val view: View = inflater.inflate(R.layout.my_id_fragment, null, false)
        // findChildViewById searches the given view's descendants; getResourceName puts the full
        // package:type/entry name into the error message.
        val customToolbar = ViewBindings.findChildViewById<KibaToolbar>(view, R.id.customToolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.customToolbar))
            )
        val joinCardSetView = ViewBindings.findChildViewById<View>(view, R.id.joinCardSet)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.joinCardSet))
            )
        // Child lookup for the join panel is left to MyIdJoinBinding.bind.
        val joinCardSet = MyIdJoinBinding.bind(joinCardSetView)
        val cardFrontView = ViewBindings.findChildViewById<View>(view, R.id.cardFrontView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.cardFrontView))
            )
        // From here on, lookups are scoped to cardFrontView, so these IDs need only be unique
        // within the card subtree.
        val tvFirstName = ViewBindings.findChildViewById<MaterialTextView>(cardFrontView, R.id.tvFirstName)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(cardFrontView.resources.getResourceName(R.id.tvFirstName)))
        val d23CardBackside = ViewBindings.findChildViewById<ConstraintLayout>(cardFrontView, R.id.d23CardBackside)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(cardFrontView.resources.getResourceName(R.id.d23CardBackside)))
        val d23CardBacksideBackground =
            ViewBindings.findChildViewById<AppCompatImageView>(cardFrontView, R.id.d23CardBacksideBackground)
                ?: throw NullPointerException("Missing required view with ID: "
                    .plus(cardFrontView.resources.getResourceName(R.id.d23CardBacksideBackground)))
        val d23CardFrontImage =
            ViewBindings.findChildViewById<AppCompatImageView>(cardFrontView, R.id.d23CardFrontImage)
                ?: throw NullPointerException("Missing required view with ID: "
                    .plus(cardFrontView.resources.getResourceName(R.id.d23CardFrontImage)))
        // Throws ClassCastException if the card root in the layout is not a FrameLayout.
        val cardView = cardFrontView as FrameLayout
        val tvLastName = ViewBindings.findChildViewById<MaterialTextView>(cardFrontView, R.id.tvLastName)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(cardFrontView.resources.getResourceName(R.id.tvLastName)))
        // Presence check only: the guideline must exist, but it is not stored in any binding.
        ViewBindings.findChildViewById<Guideline>(cardFrontView, R.id.gl)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(cardFrontView.resources.getResourceName(R.id.gl)))
        val bandLabel = ViewBindings.findChildViewById<MaterialTextView>(cardFrontView, R.id.bandLabel)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(cardFrontView.resources.getResourceName(R.id.bandLabel)))
        val level1TextView = ViewBindings.findChildViewById<MaterialTextView>(cardFrontView, R.id.level1TextView)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(cardFrontView.resources.getResourceName(R.id.level1TextView)))
        val level2TextView = ViewBindings.findChildViewById<MaterialTextView>(cardFrontView, R.id.level2TextView)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(cardFrontView.resources.getResourceName(R.id.level2TextView)))
        val level3TextView = ViewBindings.findChildViewById<MaterialTextView>(cardFrontView, R.id.level3TextView)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(cardFrontView.resources.getResourceName(R.id.level3TextView)))
        val level4TextView = ViewBindings.findChildViewById<MaterialTextView>(cardFrontView, R.id.level4TextView)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(cardFrontView.resources.getResourceName(R.id.level4TextView)))
        val bandNameTextView =
            ViewBindings.findChildViewById<MaterialTextView>(cardFrontView, R.id.bandNameTextView)
                ?: throw NullPointerException("Missing required view with ID: "
                    .plus(cardFrontView.resources.getResourceName(R.id.bandNameTextView)))
        // These are also presence checks only: logoOuterTopGuideline, cornerLogo, cornerFootnote
        // and levelRowView must exist but are not kept.
        ViewBindings.findChildViewById<Guideline>(cardFrontView, R.id.logoOuterTopGuideline)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(cardFrontView.resources.getResourceName(R.id.logoOuterTopGuideline)))
        ViewBindings.findChildViewById<View>(cardFrontView, R.id.cornerLogo)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(cardFrontView.resources.getResourceName(R.id.cornerLogo)))
        ViewBindings.findChildViewById<View>(cardFrontView, R.id.cornerFootnote)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(cardFrontView.resources.getResourceName(R.id.cornerFootnote)))
        ViewBindings.findChildViewById<View>(cardFrontView, R.id.levelRowView)
            ?: throw NullPointerException("Missing required view with ID: "
                .plus(cardFrontView.resources.getResourceName(R.id.levelRowView)))
        val levelRowsDefault =
            ViewBindings.findChildViewById<ConstraintLayout>(cardFrontView, R.id.levelRowsDefault)
                ?: throw NullPointerException("Missing required view with ID: "
                    .plus(cardFrontView.resources.getResourceName(R.id.levelRowsDefault)))
        val level1PointsAchieved =
            ViewBindings.findChildViewById<AppCompatImageView>(cardFrontView, R.id.level1PointsAchieved)
                ?: throw NullPointerException("Missing required view with ID: "
                    .plus(cardFrontView.resources.getResourceName(R.id.level1PointsAchieved)))
        // cardView fills two constructor slots, so both refer to the same view; animateCardFlip in
        // MyIdFragment rotates binding.cardFrontView.cardFrontView, which is therefore this card
        // root.
        val card = MyIdCardBinding(
            cardView, tvFirstName, d23CardBackside, d23CardBacksideBackground, d23CardFrontImage,
            cardView, tvLastName, bandLabel, level1TextView, level2TextView, level3TextView,
            level4TextView, bandNameTextView, levelRowsDefault, level1PointsAchieved
        )
        // Looked up in the outer view rather than inside the card.
        val switcherLoadingStates =
            ViewBindings.findChildViewById<ViewSwitcher>(view, R.id.switcher_loading_states)
                ?: throw NullPointerException("Missing required view with ID: "
                    .plus(view.resources.getResourceName(R.id.switcher_loading_states)))
        // Throws ClassCastException if the layout root is not a LinearLayout; the toolbar, join
        // panel, card and switcher are passed in constructor order.
        return MyIdFragmentBinding(view as LinearLayout, customToolbar, joinCardSet, card, switcherLoadingStates)
    }
}
