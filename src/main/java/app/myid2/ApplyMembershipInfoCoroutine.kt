/*
 * Applies one MembershipInfo to the MyIdFragment's card layout. run pushes the level to the view
 * model, resizes the card backside if layoutReady currently reads true, wires throttled click
 * handlers, deepens the card's camera distance, and then fills in the name, status, level, dates
 * and legal text through the view model's localize. Everything goes through fragment.binding and
 * fragment.viewModel, so the fragment's views must exist when run is called.
 */
package app.myid2

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.core.app
import logging.warn
import app.ui.throttleClicks
import com.allevan.app.myId.entity.Level
import com.allevan.app.myId.entity.MembershipInfo
import date.LocalDateQuery
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.WeakHashMap
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

internal class ApplyMembershipInfoCoroutine(
    private val info: MembershipInfo,
    private val fragment: MyIdFragment
) {
    private companion object {
        val baseCameraDistance = WeakHashMap<View, Float>()
    }

    suspend fun run() {
        // A null level is not pushed, but it still falls into the free branch further down.
        if (info.level != null)
            fragment.viewModel.pushLevel(info.level)

        // backside takes the front image's measured size, swapped and scaled to 90%
        if (fragment.layoutReady.asStateFlow().first()) {
            fragment.binding.cardFrontView.apply {
                // The flag is left false after the resize, so a later run skips this block unless
                // something sets it true again.
                fragment.layoutReady.value = true
                d23CardBackside.updateLayoutParams<ViewGroup.LayoutParams> {
                    // Width and height are swapped, e.g. a front image measured 600 wide by 1000
                    // tall gives a backside 900 wide by 540 tall.
                    width = (d23CardFrontImage.measuredHeight * 0.9).toInt()
                    height = (d23CardFrontImage.measuredWidth * 0.9).toInt()
                }
                fragment.layoutReady.value = false
            }
        }

        fragment.binding.cardFrontView.apply {
            d23CardBacksideBackground.throttleClicks(1000) { fragment.upClicked() }
            d23CardFrontImage.throttleClicks(1000, listener = { fragment.onCardClicked() })
            // The card's original distance is multiplied, so repeated runs give the same result; at
            // density 3 the factor is 3.9, and without display metrics it is 1.3.
            d23card.cameraDistance = baseCameraDistance.getOrPut(d23card) { d23card.cameraDistance } * with(fragment.viewModel) {
                (d23card.context.resources.displayMetrics?.density ?: 1f) * 1.3f
            }

            // update identity
            with(fragment.viewModel) {
                // GOLD and GOLDFAMILY share the gold image and legal text and differ only in the
                // level label; FREE, null and any other level get the free resources.
                val (frontRes, levelKey, legalBodyKey) = when (info.level) {
                    Level.GOLD -> Triple(
                        R.drawable.myid_full_gold,
                        "app.myid.level.gold",
                        "app.myid.legal.gold"
                    )

                    Level.GOLDFAMILY -> Triple(
                        R.drawable.myid_full_gold,
                        "app.myid.level.goldfamily",
                        "app.myid.legal.gold"
                    )

                    else -> Triple(
                        R.drawable.myid_full_free,
                        "app.myid.level.free",
                        "app.myid.legal.free"
                    )
                }

                d23CardFrontImage.setImageResource(frontRes)

                d23CardBacksideBackground.setImageResource(R.drawable.myid_bkg_back_all)

                // Only exactly FREE gets the grey background, so a null level shows the free image
                // on white.
                levelBackground.setBackgroundColor(if (info.level == Level.FREE) Color.parseColor("#c0c2c6") else Color.WHITE)

                nameText.text = "%s %s".format(info.firstName, info.lastName)
                // A null isActive counts as inactive.
                statusIcon.setImageResource(if (info.isActive == true) R.drawable.myid_icon_active else R.drawable.myid_icon_nonactive)

                levelText.text = localize(levelKey)
                levelText.includeFontPadding = info.level == Level.GOLDFAMILY
                info.joinDate?.let { joinDate ->
                    kotlin.runCatching {
                        // A join date such as "Jan/05/2020" yields a member-since text ending in
                        // 2020; a date that fails to parse is logged and leaves memberSinceText
                        // unchanged.
                        DateTimeFormatter.ofPattern("MMM/dd/yyyy", Locale.ENGLISH).parse(joinDate, LocalDateQuery())
                    }.onFailure {
                        app.logger.warn("Failed to parse join date: $joinDate", it)
                    }.getOrNull()
                }?.let {
                    memberSinceText.text = "%s %d".format(localize("app.myid.membersince"), it.year)
                }
                isCharterMemberTextView.apply {
                    if (info.isCharterMember) text = localize("app.myid.charter")
                    visibility = if (info.isCharterMember) View.VISIBLE else View.GONE
                }
                memberIdText.text = info.memberId
                // Levels other than the two gold ones show only the localized expiration text,
                // with no date.
                if (info.level == Level.GOLD || info.level == Level.GOLDFAMILY) {
                    val label = localize("app.myid.expires")
                    val endDate = localize("app.myid.infinity")
                    // A parseable date such as "Jan/05/2030" is shown as 01/05/2030; "never" in
                    // any case shows the infinity text, a null date shows an empty value after the
                    // label, and other unparseable text is shown as given.
                    info.expirationDate.let { expirationDate ->
                        runCatching<String> {
                            (if (expirationDate != null) DateTimeFormatter.ofPattern("MMM/dd/yyyy", Locale.ENGLISH)
                                .parse(
                                    expirationDate,
                                    LocalDateQuery()
                                ) as LocalDate else null)!!.let { date ->
                                DateTimeFormatter.ofPattern("MM/dd/yyyy").format(date)
                            }.uppercase()
                        }.fold(onSuccess = { it }, onFailure = {
                            when (expirationDate?.uppercase()) {
                                "NEVER" -> endDate
                                else -> expirationDate ?: ""
                            }
                        })
                    }.let {
                        expirationText.text = "$label $it"
                        // Font padding is only switched on here, never back off, for texts longer
                        // than 25 characters.
                        if (it.length > 25) {
                            expirationText.includeFontPadding = true
                        }
                    }
                } else expirationText.text = localize("app.myid.expiration")

                legalText.text = localize(legalBodyKey)

                copyrightText.text = localize("app.myid.copyright")
            }
        }
    }
}
