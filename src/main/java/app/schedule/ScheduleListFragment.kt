package app.schedule

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.allevan.event.scheduleItem.ScheduleLayoutData
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter
import com.allevan.event.scheduleItem.ui.timeline.TimelineFragment
import com.allevan.event.scheduleItem.viewmodel.ScheduleAction
import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel
import di.appContainer
import di.get
import event.schedule.ScheduleLambda
import eventmodel.ScheduleType
import eventmodel.ScheduleViewType
import favorites.FavoritesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layoutdata.LayoutData
import timezone.TimezoneProvider

/**
 * The schedule screen: the whole schedule or My Schedule, by date, as a list or a timeline. Its
 * view model's store holds the state; the collectors in this package show it.
 */
class ScheduleListFragment(layout: ScheduleLayoutData? = null) : ReviewController(layout), TimelineFragment.Host {
    constructor() : this(null)

    private val data get() = layoutData as ScheduleLayoutData
    private val texts by lazy { appContainer().get<FavoritesStore>() }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override val binding by lazy { ScheduleListBinding(requireContext()) }

    private val model: ScheduleListViewModel by lazy {
        appContainer().get<ViewModel>(ScheduleListViewModel::class.java, data, scope) as ScheduleListViewModel
    }

    val viewModel: ScheduleListViewModel
        @JvmName("viewModel") get() = model

    override fun getViewModel() = model

    val scheduleAdapter = lazy {
        ScheduleAdapter(
            onTap = { dispatch(ScheduleAction.User.TappedScheduleItem(it)) },
            onSave = { dispatch(if (it.isFavorite) ScheduleAction.User.TappedRemoveFromMySchedule(it.id) else ScheduleAction.User.TappedAddToMySchedule(it.id)) },
            onNext = { dispatch(ScheduleAction.User.TappedNext(it.date)) },
            saveTexts = texts.localize("event.schedule.add") to texts.localize("event.schedule.remove"),
            showWidgets = { row, widgets -> row.show(widgets.cells.map { it.widget.widget to it.widget.z }, SCREEN_NAME, this) },
        )
    }

    lateinit var timelineAdapter: TimelineAdapter

    override fun G(): Any? = view

    override fun decodeLayoutData(encodedData: String): LayoutData = Json.decodeFromString(ScheduleLayoutData.serializer(), encodedData)

    private fun dispatch(action: ScheduleAction) = viewModel.dispatcher.dispatch(action)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = data.title?.let(texts::localize)
        binding.scheduleListRecycler.adapter = scheduleAdapter.value
        timelineAdapter = TimelineAdapter(this, layoutInflater, appContainer().get<TimezoneProvider>(), viewLifecycleOwner.lifecycleScope, ScheduleLambda(this, 3))
        timelineAdapter.recyclerView = binding.scheduleTimeline
        binding.scheduleTimeline.adapter = timelineAdapter
        binding.scheduleListDatePicker.setDateChangeListener { dispatch(ScheduleAction.User.TappedDay(it)) }
        dispatch(ScheduleAction.Initialize(this))
        val lifecycle = viewLifecycleOwner.lifecycleScope
        lifecycle.launch { collectDatePicker() }
        lifecycle.launch { collectEmptyState() }
        lifecycle.launch { collectScheduleList() }
        lifecycle.launch { collectSelectedSchedule() }
        lifecycle.launch { TimelineCollector(this@ScheduleListFragment).collectTimeline() }
        lifecycle.launch { collectControls() }
    }

    /** The buttons: My Schedule or the whole schedule, the list or the timeline, and the top bar's. */
    private suspend fun collectControls() {
        viewModel._store.state.map { Triple(it.scheduleType, it.viewType, it.header.topBar) }.distinctUntilChanged().collect { (type, viewType, topBar) ->
            val mySchedule = type == ScheduleType.MySchedule
            binding.myScheduleButton.text = texts.localize(if (mySchedule) "event.schedule.full_schedule" else "event.schedule.my_schedule")
            binding.myScheduleButton.setOnClickListener {
                dispatch(ScheduleAction.User.ScheduleSelected(if (mySchedule) ScheduleType.FullSchedule else ScheduleType.MySchedule))
            }
            val timeline = viewType == ScheduleViewType.Timeline
            binding.viewButton.visibility = if (data.timeline == null) View.GONE else View.VISIBLE
            binding.viewButton.text = texts.localize(if (timeline) "event.schedule.list" else "event.schedule.timeline")
            binding.viewButton.setOnClickListener { dispatch(ScheduleAction.User.ViewSelected(if (timeline) ScheduleViewType.List else ScheduleViewType.Timeline)) }
            while (binding.topBar.childCount > 1) binding.topBar.removeViewAt(1)
            topBar?.buttons?.forEach { button ->
                val view = button.drawable?.let { res -> ImageButton(requireContext()).apply { setImageResource(res) } } ?: Button(requireContext()).apply { text = button.icon }
                view.contentDescription = texts.localize(button.accessibilityLabel)
                view.setOnClickListener { dispatch(button.action) }
                binding.topBar.addView(view)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    private companion object {
        /** The schedule's name in its widgets' analytics. */
        const val SCREEN_NAME = "schedule"
    }
}
