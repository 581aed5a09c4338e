package elvetix

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.routing.RouteFactory
import com.allevan.interfacekit.navigation.route.RouteNavigator
import com.allevan.thuzi.elvetix.CheckInApi
import com.allevan.thuzi.elvetix.ElvetixLayoutData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import di.appContainer
import di.get
import elvetix.domain.ElvetixNavigator
import elvetix.domain.ElvetixTracker
import elvetix.domain.RouteParser
import favorites.FavoritesStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import layout.Layout
import layoutdata.LayoutData

/**
 * The fan-scan check-in screen: the scanner reads a ticket's code, which the check-in server checks
 * in; a check-in brings up the success page, whose button opens its link. After a failure, or a
 * code read, the user scans again.
 */
class ElvetixFragment(layout: ElvetixLayoutData? = null) : Layout(layout) {
    constructor() : this(null)

    private var views: ElvetixBinding? = null

    override val binding: ElvetixBinding
        get() = views ?: ElvetixBinding(requireContext()).also { views = it }

    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    private var navigator: ElvetixNavigator? = null

    fun getNavigator(): ElvetixNavigator = navigator ?: ElvetixNavigator(RouteParser(RouteFactory(appContainer().get())), appContainer().get<RouteNavigator>()).also { navigator = it }

    val checkInApi: CheckInApi get() = appContainer().get()

    override fun decodeLayoutData(encodedData: String): LayoutData = Json.decodeFromString(ElvetixLayoutData.serializer(), encodedData)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val texts = appContainer().get<FavoritesStore>()
        val data = layoutData as ElvetixLayoutData
        bottomSheetBehavior = BottomSheetBehavior.from(binding.successSheet)
        binding.successText.text = texts.localize(data.successPage?.title ?: "thuzi.fan_scan.success")
        binding.successButton.text = texts.localize("thuzi.fan_scan.done")
        binding.successButton.setOnClickListener { ElvetixSuccessRedirectListener(this).b(it) }
        binding.continueScanButton.text = texts.localize("thuzi.fan_scan.scan_again")
        binding.continueScanButton.setOnClickListener { ElvetixHideButtonListener(this, binding.continueScanButton).b(it) }
        bottomSheetBehavior?.peekHeight = ElvetixLayoutTask(this, 0).a() as Int
        val tracker = ElvetixTracker(appContainer().get(), data.tracking.screenName, ElvetixTextListener(this, 0))
        binding.content.scannerView.decodeCallback = ElvetixCheckInCallback(this, tracker)
        binding.content.scannerView.startPreview()
    }

    /** Scans again: the scanner previews, and the success page goes. */
    fun continueScanning() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.content.scannerView.startPreview()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }

    companion object {
        @JvmField
        val `$$delegatedProperties`: Array<ef.k_2<Any>> = emptyArray()

        /** Case 0 of ScheduleReminderActionSupplier; its body is in no file of the repository (see README). */
        @JvmStatic
        fun createDefaultState(): Any = throw UnsupportedOperationException("ElvetixFragment.createDefaultState: its body is not in the repository")

        /** Case 0 of SearchScheduleActionSupplier; its body is in no file of the repository (see README). */
        @JvmStatic
        fun createDefaultSettings(): Any = throw UnsupportedOperationException("ElvetixFragment.createDefaultSettings: its body is not in the repository")

        /** A code was not checked in: the progress goes, the error shows, and the user can scan again. */
        @JvmStatic
        suspend fun onCheckInFailure(fragment: ElvetixFragment, error: Throwable?) = withContext(Dispatchers.Main) {
            val texts = appContainer().get<FavoritesStore>()
            fragment.binding.content.progressView.visibility = View.GONE
            val reason = when ((error as? CheckInApi.CheckInException)?.status) {
                409 -> "thuzi.fan_scan.already_checked_in"
                404 -> "thuzi.fan_scan.unknown_ticket"
                else -> "thuzi.fan_scan.failed"
            }
            appContainer().get<RouteNavigator>().showError(texts.localize("thuzi.fan_scan.error"), texts.localize(reason))
            fragment.binding.continueScanButton.visibility = View.VISIBLE
        }
    }
}
