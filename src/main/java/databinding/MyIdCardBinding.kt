/*
 * Gathers the my_id_card views in two ways. The card faces, background images, name fields, band
 * label, level rows and first-level indicator come in through the constructor. The backside's
 * member details are looked up under the root while the instance is built. So constructing the
 * binding requires every one of those backside ids to be present somewhere under rootView.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.allevan.kibo.R
import com.google.android.material.textview.MaterialTextView

/**
 * The views of layout my_id_card: the card's faces and its band rows, handed in by the inflater,
 * and the member's details on the backside, found under the root.
 */
class MyIdCardBinding(
    private val rootView: FrameLayout,
    val tvFirstName: MaterialTextView,
    val d23CardBackside: ConstraintLayout,
    val d23CardBacksideBackground: AppCompatImageView,
    val d23CardFrontImage: AppCompatImageView,
    val cardFrontView: FrameLayout,
    val tvLastName: MaterialTextView,
    val bandLabel: MaterialTextView,
    val level1TextView: MaterialTextView,
    val level2TextView: MaterialTextView,
    val level3TextView: MaterialTextView,
    val level4TextView: MaterialTextView,
    val bandNameTextView: MaterialTextView,
    val levelRowsDefault: ConstraintLayout,
    val level1PointsAchieved: AppCompatImageView,
) : ViewBinding {
    /**
     * requireViewById throws an IllegalArgumentException when no view under rootView has the id,
     * so a missing view fails construction rather than giving null.
     */
    val d23card: View = rootView.requireViewById<View>(R.id.d23card)
    val levelBackground: View = rootView.requireViewById<View>(R.id.levelBackground)
    val nameText: TextView = rootView.requireViewById<TextView>(R.id.nameText)
    val statusIcon: ImageView = rootView.requireViewById<ImageView>(R.id.statusIcon)
    val levelText: TextView = rootView.requireViewById<TextView>(R.id.levelText)
    val memberSinceText: TextView = rootView.requireViewById<TextView>(R.id.memberSinceText)
    val isCharterMemberTextView: TextView = rootView.requireViewById<TextView>(R.id.isCharterMemberTextView)
    val memberIdText: TextView = rootView.requireViewById<TextView>(R.id.memberIdText)
    val expirationText: TextView = rootView.requireViewById<TextView>(R.id.expirationText)
    val legalText: TextView = rootView.requireViewById<TextView>(R.id.legalText)
    /**
     * These initializers run in declaration order right after the constructor's properties are
     * assigned, so rootView is already set.
     */
    val copyrightText: TextView = rootView.requireViewById<TextView>(R.id.copyrightText)

    /**
     * Narrows getRoot to FrameLayout so callers can reach the root without casting.
     */
    override fun getRoot(): FrameLayout = rootView
}
