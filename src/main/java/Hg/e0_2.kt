package Hg

import androidx.activity.OnBackPressedCallback
import geomap.BottomSheetFragment

/** A back-press lambda under its obfuscated name; kind 4, its one body here, is the map sheet's (BottomSheetFragment.onBackPressed). */
class e0_2(private val fragment: BottomSheetFragment<*>, @Suppress("unused") private val kind: Int) : Function1<OnBackPressedCallback, Unit> {
    override fun invoke(callback: OnBackPressedCallback) = fragment.onBackPressed(callback)
}
