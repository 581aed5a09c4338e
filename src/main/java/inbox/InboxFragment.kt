/*
 * The inbox screen from InboxLayoutData: the notifications of the inbox API, newest first, under
 * a header for each day, or the empty state when there are none. It reports a screen view each
 * time it starts.
 */
package inbox

import A0.Analytics
import analytics.screen.ScreenViewEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import bindingdelegate.viewBinding
import com.allevan.interfacekit.databinding.InboxFragmentBinding
import com.allevan.interfacekit.inbox.InboxLayoutData
import com.allevan.interfacekit.inbox.InboxNotification
import com.allevan.interfacekit.inbox.InboxViewModel
import di.appContainer
import di.get
import g9.ScreenDescriptor
import icons.ItemIconLoader
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layoutdata.LayoutData
import layouts.RoutingFragment
import qc.FragmentArgs
import strings.StringResolver
import text.localized

class InboxFragment(args: FragmentArgs? = null) : RoutingFragment(args?.layoutData) {
    override val binding: InboxFragmentBinding by viewBinding(InboxFragmentBinding::inflate)

    /**
     * Cast on every read; it throws ClassCastException if the layout data is not InboxLayoutData.
     */
    private val data get() = layoutData as InboxLayoutData

    /**
     * Recomputed on every read. ZoneId.of throws for an unknown zone id, and a null timezone falls
     * back to the device's zone.
     */
    private val zone get() = data.timezone?.let(ZoneId::of) ?: ZoneId.systemDefault()

    /**
     * The factory runs only on the first read of viewModel, and the view model survives
     * configuration changes, so it keeps the URL and zone captured at that moment.
     */
    val viewModel by viewModels<InboxViewModel> {
        viewModelFactory { initializer { InboxViewModel(InboxApi(appContainer().get()), data.inboxApiUrl, zone) } }
    }

    val inboxAdapter = InboxAdapter()

    override fun decodeLayoutData(encodedData: String): LayoutData =
        appContainer().get<Json>().decodeFromString(InboxLayoutData.serializer(), encodedData)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inboxRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.inboxRecyclerView.adapter = inboxAdapter
        binding.inboxEmptyText.text = appContainer().get<StringResolver>().localized("interfaceKit.inbox.empty_state")
        // Launched in the view lifecycle's scope, so it is cancelled when the view is destroyed.
        // first() suspends until the loader emits, so the UI state is not collected until the
        // empty-state image is set. repeatOnLifecycle then starts collection at each STARTED and
        // cancels it on stop.
        viewLifecycleOwner.lifecycleScope.launch {
            val image = appContainer().get<ItemIconLoader>().load(data.emptyStateImage, invertOnDarkMode = false, applyTabBarColor = false, iconSize = null)
            binding.inboxEmptyImage.setImageDrawable(image.first())
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { subscribeToUiState(this@InboxFragment) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen from another screen or app tracks
        // another view.
        Analytics.track(appContainer(), ScreenViewEvent(ScreenDescriptor("inbox", data.analytics.screenName), emptyMap()))
    }

    /**
     * Larger sentAt sorts first, so a notification sent at 2000 ms comes before one sent at 1000
     * ms.
     */
    fun notificationOrder(): Comparator<InboxNotification> = compareByDescending { it.sentAt }

    fun showEmptyState() {
        binding.inboxEmptyState.visibility = View.VISIBLE
    }

    fun showContent() {
        binding.inboxEmptyState.visibility = View.GONE
    }

    /**
     * Keeps the map's day order and each day's list order, placing one header before each day's
     * messages. For example, two days holding 3 and 1 notifications give 6 items.
     */
    fun toListItems(groups: Map<LocalDate, List<InboxNotification>>): List<InboxItem> {
        val day = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        // Both formatters use the default locale, and times are shown in zone, with sentAt read as
        // epoch milliseconds.
        val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        return groups.flatMap { (date, notifications) ->
            listOf(InboxItem.Header(date.format(day))) +
                notifications.map { InboxItem.Message(it, Instant.ofEpochMilli(it.sentAt).atZone(zone).format(time)) }
        }
    }
}
