/*
 * Turns schedule screen actions into a new ScheduleState plus follow-up actions or an effect, and
 * drives a fixed load chain. Initialize builds the top bar and dispatches LoadItems. LoadItems
 * hands loading to LoadScheduleItemsContinuation as a named effect. LoadedItemsFromDatabase stores
 * the items and dispatches LoadDatePicker, which chooses the picker dates and selected date and
 * then dispatches LoadContent, and LoadContent builds either timeline events or a grouped list
 * with headers, widgets and a next-date button. User actions change the schedule type, view, date
 * or favorites, or navigate once Initialize has recorded a navController; the only state held in
 * the reducer itself is the widgetsByPosition cache.
 */
package com.allevan.event.scheduleItem.viewmodel;

import J1.G_2;

import Je.l_2;
import Je.n_2;

import Ke.H_2;
import Ke.r_2;
import Ke.x_2;
import Ke.z_2;

import Me.c_2;

import U1.k_2;

import Xe.E_2;
import Xe.m_2;

import com.allevan.event.data.TimedScheduleItem;
import com.allevan.event.recipe.EventConfiguration;
import com.allevan.event.scheduleItem.ScheduleItem;
import com.allevan.event.scheduleItem.ScheduleLayoutData;
import com.allevan.event.scheduleItem.ui.timeline.Timeline;
import com.allevan.event.stage.Stage;
import com.allevan.event.timeSlot.TimeSlot;
import com.allevan.interfacekit.favorites.FavoriteConfig;
import com.allevan.interfacekit.filtering.FilteringHandler;
import com.allevan.interfacekit.navigation.route.Router;
import com.allevan.interfacekit.topbar.TopBarState;
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionBuilder;
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData;
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionView;

import daily.SameDayPredicate;

import datetime.DateTimeUtils;

import redux.NamedEffect;
import effects.Results;

import eventconfig.EventConfigurationProvider;

import eventmodel.ChainedComparator;
import eventmodel.DatePickerMode;
import eventmodel.ListItemComparator;
import eventmodel.ListItemOrdering;
import eventmodel.PrimaryItemComparator;
import eventmodel.ScheduleType;
import eventmodel.ScheduleViewType;
import eventmodel.TimelineItemComparator;
import eventmodel.TimelineItemOrdering;

import store.KeyedStore;

import grouping.DayKeySelector;
import grouping.TimeKeySelector;

import i18n.LocalizationService;

import localization.LocalizationExtensions;

import monthly.SameMonthPredicate;

import redux.Next;
import redux.Reducer;
import redux.SuspendEffect;

import reminders.RemindersNavigator;

import schedule.ScheduleRepository;

import timezone.TimezoneProvider;

import widgets.WidgetFactory;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every branch returns a Next built from a copy of the incoming state, so the caller always gets a
 * fresh ScheduleState and decides when to feed the listed follow-up actions back into reduce.
 */
public final class ScheduleReducer implements Reducer<ScheduleState, ScheduleAction> {

    /**
     * Cache of widget cells keyed by list position, built lazily by the first LoadContent that
     * finds it null and reused by later calls. It stays null when the layout declares no widgets
     * or the builder yields null, so each LoadContent retries the build in that case.
     */
    public LinkedHashMap<Integer, List<WidgetCollectionView.Cell>> widgetsByPosition;

    public final ScheduleRepository repository;

    /**
     * Favorite schedule item ids; written by the add and remove taps and read by LoadContent to
     * set each item's isFavorite flag.
     */
    public final KeyedStore<Long> favoritesStore;

    public final LocalizationService localizationService;

    public final FilteringHandler filteringHandler;

    public final EventConfigurationProvider eventConfigurationProvider;

    public final TimezoneProvider timezoneProvider;

    public final WidgetFactory widgetFactory;

    /**
     * Screen layout settings read throughout reduce: top bar search, favorite defaults, default
     * view, item route, date picker mode, end-time hiding, timeline settings and widget layouts.
     */
    public final ScheduleLayoutData scheduleData;

    public final Router router;

    public final RemindersNavigator remindersNavigator;

    public ScheduleReducer(ScheduleRepository repository, KeyedStore<Long> favoritesStore, LocalizationService localizationService, FilteringHandler filteringHandler, EventConfigurationProvider eventConfigurationProvider, TimezoneProvider timezoneProvider, WidgetFactory widgetFactory, ScheduleLayoutData scheduleData, Router router, RemindersNavigator remindersNavigator) {
        m_2.e(scheduleData, "scheduleData");
        this.repository = repository;
        this.favoritesStore = favoritesStore;
        this.localizationService = localizationService;
        this.filteringHandler = filteringHandler;
        this.eventConfigurationProvider = eventConfigurationProvider;
        this.timezoneProvider = timezoneProvider;
        this.widgetFactory = widgetFactory;
        this.scheduleData = scheduleData;
        this.router = router;
        this.remindersNavigator = remindersNavigator;
    }

    @Override
    public final Next<ScheduleState, ScheduleAction> reduce(ScheduleState state, ScheduleAction action) {
        m_2.e(state, "state");
        m_2.e(action, "action");
        ScheduleLayoutData scheduleLayoutData = scheduleData;
        ViewState.HeaderState headerState = state.header;

        // Initialize is the entry point of the load chain; it records the navController that all
        // navigation branches below require.
        if (action instanceof ScheduleAction.Initialize) {
            ScheduleAction.Initialize initialize = (ScheduleAction.Initialize) action;
            // A header that already has a top bar means the screen was initialized before, so only
            // the new navController is stored, and the header, content and items are kept without
            // dispatching another load.
            if (headerState.topBar != null) {
                return Results.next(ScheduleState.copy$default(state, initialize.navController, null, null, null, null, null, null, 126));
            }
            // Buttons are added in a fixed order: the reminders button first, and only when the
            // event configuration has reminders with an icon, then the search button when the
            // layout defines search.
            List<TopBarState.TopBarButton<ScheduleAction>> buttons = new ArrayList<>();
            EventConfiguration eventConfiguration = (EventConfiguration) this.eventConfigurationProvider.configuration.getValue();
            if (eventConfiguration != null) {
                EventConfiguration.Reminders reminders = eventConfiguration.reminders;
                if (reminders != null) {
                    String icon = reminders.icon;
                    if (icon != null) {
                        buttons.add(new TopBarState.TopBarButton<>(icon, null, "event.schedule.reminders_icon.accessibility_label", ScheduleAction.User.TappedScheduleReminders.INSTANCE));
                    }
                }
            }
            if (scheduleLayoutData.search != null) {
                // search icon drawable resource
                Integer searchIcon = 2131231019;
                buttons.add(new TopBarState.TopBarButton<>(null, searchIcon, "event.schedule.search_icon.accessibility_label", ScheduleAction.User.TappedSearch.INSTANCE));
            }
            ViewState.HeaderState newHeader = ViewState.HeaderState.copy$default(headerState, new TopBarState<>(buttons), null, 2);

            FavoriteConfig favoriteConfig = scheduleLayoutData.favoriteConfig;
            // The screen opens on MySchedule only when a favorite config exists and asks for it; a
            // missing config falls back to FullSchedule.
            ScheduleType scheduleType = (favoriteConfig != null && favoriteConfig.defaultToMySchedule) ? ScheduleType.MySchedule : ScheduleType.FullSchedule;
            ScheduleViewType defaultViewType = scheduleLayoutData.defaultViewType;

            // The type, view type and header are set together, and LoadItems starts the chain that
            // ends in LoadContent.
            return Results.nextWithActions(ScheduleState.copy$default(state, initialize.navController, null, scheduleType, defaultViewType, newHeader, null, null, 98), new ScheduleAction[]{ScheduleAction.LoadItems.INSTANCE});

        } else if (action instanceof ScheduleAction.User.ScheduleSelected) {
            ScheduleAction.User.ScheduleSelected scheduleSelected = (ScheduleAction.User.ScheduleSelected) action;
            // The first ScheduleType constant maps to FilteringHandler.Mode.DEFAULT and the second
            // to MY_FAVORITES; any further constant throws l_2. No reload is dispatched here, only
            // the handler mode changes.
            ScheduleState newState = ScheduleState.copy$default(state, null, null, scheduleSelected.scheduleType, null, null, null, null, 123);
            FilteringHandler.Mode mode;
            int ordinal = scheduleSelected.scheduleType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new l_2();
                }
                mode = FilteringHandler.Mode.MY_FAVORITES;
            } else {
                mode = FilteringHandler.Mode.DEFAULT;
            }

            this.filteringHandler.setMode(mode);

            return Results.next(newState);
        } else if (action instanceof ScheduleAction.User.TappedAddToMySchedule) {
            // The state is returned unchanged; displayed favorite flags are updated only when a
            // MyScheduleIdsUpdated action arrives.
            favoritesStore.add(new G_2(((ScheduleAction.User.TappedAddToMySchedule) action).scheduleItemId));
            return Results.next(state);
        } else if (action instanceof ScheduleAction.User.TappedRemoveFromMySchedule) {
            favoritesStore.remove(new G_2(((ScheduleAction.User.TappedRemoveFromMySchedule) action).scheduleItemId));
            return Results.next(state);
        } else if (action instanceof ScheduleAction.User.TappedDay) {
            // Selecting a date forces a rebuild with LoadContent(true), which also drops the
            // stored content of the view that is not shown so it gets rebuilt for the new date
            // when next selected.
            return Results.nextWithActions(ScheduleStateUtils.selectDate(state, ((ScheduleAction.User.TappedDay) action).date), new ScheduleAction[]{new ScheduleAction.LoadContent(true)});
        } else if (action instanceof ScheduleAction.User.TappedNext) {
            // Handled exactly like TappedDay; the NextButton items built in LoadContent carry the
            // following picker date.
            return Results.nextWithActions(ScheduleStateUtils.selectDate(state, ((ScheduleAction.User.TappedNext) action).date), new ScheduleAction[]{new ScheduleAction.LoadContent(true)});
        } else if (action instanceof ScheduleAction.User.TappedScheduleItem) {
            // The navigation taps do nothing while navController is null, which holds until
            // Initialize has run.
            k_2 navController = state.navController;
            if (navController != null) {
                String routePathScheduleItem = scheduleLayoutData.scheduleItemRoute;
                String s = String.valueOf(((ScheduleAction.User.TappedScheduleItem) action).scheduleItemId);
                // The item id goes to the router as the string argument "scheduleItemId" of the
                // configured item route.
                router.navigate(routePathScheduleItem, navController, H_2.n(new n_2<>("scheduleItemId", s)));
            }
            return Results.next(state);
        } else if (action instanceof ScheduleAction.User.TappedScheduleReminders) {
            k_2 navController = state.navController;
            if (navController != null) {
                remindersNavigator.open(navController);
            }
            return Results.next(state);
        } else if (action instanceof ScheduleAction.User.TappedSearch) {
            k_2 navController = state.navController;
            if (navController != null) {
                Search search = scheduleLayoutData.search;
                if (search != null) {
                    Router.DefaultImpls.navigate(router, search.route, navController);
                }
            }
            return Results.next(state);
        } else if (action instanceof ScheduleAction.User.ViewSelected) {
            // Switching views reuses stored content when the newly selected view already has some;
            // otherwise LoadContent(false) builds just that view.
            ScheduleState newState = ScheduleState.copy$default(state, null, null, null, ((ScheduleAction.User.ViewSelected) action).viewType, null, null, null, 119);
            ScheduleViewType listViewType = ScheduleViewType.List;
            ScheduleViewType viewType = newState.viewType;
            if (viewType == listViewType && newState.listContent != null || viewType == ScheduleViewType.Timeline && newState.timelineContent != null) {
                return Results.next(newState);
            }
            return Results.nextWithActions(newState, new ScheduleAction[]{new ScheduleAction.LoadContent(false)});
        } else if (action instanceof ScheduleAction.MyScheduleIdsUpdated) {
            // In MySchedule the set of shown items itself depends on the favorites, so the whole
            // chain is restarted from LoadItems instead of patching flags.
            if (state.scheduleType == ScheduleType.MySchedule) {
                return Results.nextWithActions(state, new ScheduleAction[]{ScheduleAction.LoadItems.INSTANCE});
            }
            Set<Long> favoriteIds = ((ScheduleAction.MyScheduleIdsUpdated) action).ids;
            m_2.e(favoriteIds, "favsIds");
            // Only Loaded content is patched; empty or absent content is passed through as it is.
            ListContent listContent = state.listContent;
            if (listContent instanceof ListContent.Loaded) {
                Iterable<ScheduleListItem> listItems = (Iterable<ScheduleListItem>) ((ListContent.Loaded) listContent).items;
                ArrayList<ScheduleListItem> updatedItems = new ArrayList<>(r_2.v(listItems, 10));
                for (ScheduleListItem listItem : listItems) {
                    if (listItem instanceof ScheduleListItem.Event) {
                        ScheduleListItem.Event event = (ScheduleListItem.Event) listItem;
                        boolean isFavorite = favoriteIds.contains(event.id);
                        boolean wasFavorite = event.isFavorite;
                        // The condition is true exactly when the stored flag disagrees with the
                        // new id set, and then !wasFavorite equals isFavorite. For example, an
                        // event stored as favorite whose id is missing from the set is rebuilt
                        // with isFavorite false, while matching events keep their existing object.
                        if (wasFavorite && !isFavorite || !wasFavorite && isFavorite) {
                            String name = event.name;
                            m_2.e(name, "name");
                            TimeSlot timeSlot = event.timeSlot;
                            m_2.e(timeSlot, "timeSlot");
                            listItem = new ScheduleListItem.Event(event.id, name, timeSlot, event.stageId, event.stageName, event.stageColor, event.tags, !wasFavorite, event.hideEndTime);
                        }
                    }
                    // Non-event rows such as headers, widgets and the next button are copied over
                    // untouched, so their positions in the list do not shift.
                    updatedItems.add(listItem);
                }
                listContent = new ListContent.Loaded(updatedItems);
            }

            TimelineContent timelineContent = state.timelineContent;
            if (timelineContent instanceof TimelineContent.Loaded) {
                Iterable<Timeline.Event> timelineEvents = (Iterable<Timeline.Event>) ((TimelineContent.Loaded) timelineContent).items;
                ArrayList<Timeline.Event> updatedEvents = new ArrayList<>(r_2.v(timelineEvents, 10));
                for (Timeline.Event timelineEvent : timelineEvents) {
                    boolean isFavorite = favoriteIds.contains(timelineEvent.id);
                    boolean wasFavorite = timelineEvent.isFavorite;
                    // Same flag comparison as the list; every other field of the timeline event,
                    // including both end dates, is carried over.
                    if (wasFavorite && !isFavorite || !wasFavorite && isFavorite) {
                        timelineEvent = new Timeline.Event(timelineEvent.id, timelineEvent.name, timelineEvent.stageId, timelineEvent.stageName, timelineEvent.stageColor, !wasFavorite, timelineEvent.startDate, timelineEvent.endDate, timelineEvent.computedEndDate);
                    }
                    updatedEvents.add(timelineEvent);
                }
                timelineContent = new TimelineContent.Loaded(updatedEvents);
            }
            return Results.next(ScheduleState.copy$default(state, null, null, null, null, null, listContent, timelineContent, 31));
        } else if (action instanceof ScheduleAction.LoadItems) {
            // The state is returned unchanged and the loading work goes to the effect, which
            // receives this reducer and the current state.
            SuspendEffect effect = new SuspendEffect(new LoadScheduleItemsContinuation(this, state, null));
            NamedEffect namedEffect = new NamedEffect<>(effect, false, "datePicker");
            return new Next<>(state, namedEffect);
        } else if (action instanceof ScheduleAction.LoadedItemsFromDatabase) {
            // The loaded items replace state.items, and the picker is recomputed from them before
            // any content is built.
            return Results.nextWithActions(ScheduleState.copy$default(state, null, ((ScheduleAction.LoadedItemsFromDatabase) action).items, null, null, null, null, null, 125),
                    new ScheduleAction[]{ScheduleAction.LoadDatePicker.INSTANCE});
        } else if (action instanceof ScheduleAction.LoadDatePicker) {
            m_2.e(scheduleLayoutData, "scheduleData");

            List<TimedScheduleItem> items = state.items;
            // Collects one time slot per item, then buckets the slots by their day field in
            // first-seen order; only the keys, the distinct days, are used afterwards.
            ArrayList<TimeSlot> timeSlots = new ArrayList<>(r_2.v(items, 10));
            for (TimedScheduleItem item : items) {
                timeSlots.add(item.timeSlot);
            }
            LinkedHashMap<ZonedDateTime, List<TimeSlot>> slotsByDay = new LinkedHashMap<>();
            for (TimeSlot timeSlot : timeSlots) {
                ZonedDateTime day = timeSlot.day;
                List<TimeSlot> slots = slotsByDay.get(day);
                if (slots == null) {
                    slots = new ArrayList<>();
                    slotsByDay.put(day, slots);
                }
                slots.add(timeSlot);
            }
            List<ZonedDateTime> days = (List<ZonedDateTime>) x_2.j0(slotsByDay.keySet());

            DatePickerMode datePickerMode = scheduleLayoutData.datePickerMode;
            List<ZonedDateTime> dates;
            // In monthly mode each day is mapped to the start of its month, so several days in one
            // month yield the same value, and x_2.I is applied to that list.
            if (datePickerMode == DatePickerMode.MONTHLY) {
                ArrayList<ZonedDateTime> months = new ArrayList<>(r_2.v(days, 10));
                for (ZonedDateTime day : days) {
                    months.add(DateTimeUtils.startOfMonth(day));
                }
                dates = (List<ZonedDateTime>) x_2.I(months);
            } else {
                dates = days;
            }

            ViewState.DatePickerState datePickerState = headerState.datePicker;
            ZonedDateTime selectedDate;
            if (datePickerState != null) {
                selectedDate = datePickerState.selectedDate;
            } else {
                selectedDate = null;
            }

            // The current selection is kept when it exists and either there are no dates or it is
            // one of them. Otherwise a replacement is chosen, first by nearness to the old
            // selection and then relative to the current time.
            if (selectedDate == null || !dates.isEmpty() && !dates.contains(selectedDate)) {
                List<ZonedDateTime> sortedDays = (List<ZonedDateTime>) x_2.j0(days);
                ZonedDateTime date;
                closestDate: {
                    if (selectedDate != null) {
                        // The loop stops at the index of the first day later than selectedDate and
                        // uses the list size when no day is later. The days at that index and just before it
                        // are the candidates on either side.
                        if (!sortedDays.contains(selectedDate)) {
                            // index of the first day after the selected date
                            Iterator<ZonedDateTime> it = sortedDays.iterator();
                            int i = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i = sortedDays.size();
                                    break;
                                }
                                if (it.next().isAfter(selectedDate)) {
                                    break;
                                }
                                i++;
                            }
                            date = (ZonedDateTime) x_2.R(i - 1, sortedDays);
                            ZonedDateTime nextDay = (ZonedDateTime) x_2.R(i, sortedDays);
                            // Without an earlier neighbor the later one is used. With both, the
                            // later one wins only when it is strictly closer in calendar days:
                            // with the selection on epoch day 10, neighbors on days 8 and 12 tie
                            // at 2 and the earlier is kept, while neighbors on 7 and 12 give 3 > 2
                            // and the later is chosen.
                            if (date == null) {
                                date = nextDay;
                            } else if (nextDay != null) {
                                long epochDay = selectedDate.toLocalDate().toEpochDay();
                                if (epochDay - date.toLocalDate().toEpochDay() > nextDay.toLocalDate().toEpochDay() - epochDay) {
                                    date = nextDay;
                                }
                            }
                        } else {
                            date = selectedDate;
                        }
                        if (date != null) {
                            break closestDate;
                        }
                    }
                    // Reached when there was no selection or no neighbor was found. It prefers a
                    // day on the same calendar day as now, then the first day after now, then
                    // x_2.X of the days, and finally now itself, so date is never null after this
                    // block.
                    ZonedDateTime now = ZonedDateTime.now();
                    date = null;
                    for (ZonedDateTime day : days) {
                        m_2.b(now);
                        if (DateTimeUtils.isSameDay(now, day)) {
                            date = day;
                            break;
                        }
                    }
                    if (date == null) {
                        for (ZonedDateTime day : (List<ZonedDateTime>) x_2.j0(days)) {
                            if (day.isAfter(now)) {
                                date = day;
                                break;
                            }
                        }
                    }
                    if (date == null) {
                        date = (ZonedDateTime) x_2.X(days);
                        if (date == null) {
                            m_2.b(now);
                            date = now;
                        }
                    }
                }
                // The chosen value is always a day, so in monthly mode it is turned into the start
                // of its month to match the picker dates.
                if (datePickerMode == DatePickerMode.MONTHLY) {
                    selectedDate = DateTimeUtils.startOfMonth(date);
                } else {
                    selectedDate = date;
                }
            }
            // The picker gets no dates when the schedule type ignores the date filter, or in
            // monthly mode when all items fall into a single month. In that case z_2.x is passed
            // instead of the list, while the selected date is still stored.
            if (ScheduleStateUtils.ignoresDateFilter(state.scheduleType, scheduleLayoutData) || datePickerMode == DatePickerMode.MONTHLY && dates.size() == 1) {
                dates = null;
            }
            List pickerDates = dates == null ? z_2.x : dates;

            ViewState.HeaderState headerState2 = ViewState.HeaderState.copy$default(headerState, null, new ViewState.DatePickerState(pickerDates, selectedDate, datePickerMode), 1);
            ScheduleState scheduleState3 = ScheduleState.copy$default(state, null, null, null, null, headerState2, null, null, 111);
            // LoadContent(true) rebuilds the current view for the new selection and discards the
            // other view's content.
            return Results.nextWithActions(scheduleState3, new ScheduleAction[]{new ScheduleAction.LoadContent(true)});

        } else {
            // Every other action type throws l_2, so any new ScheduleAction subtype needs its own
            // branch above.
            if (!(action instanceof ScheduleAction.LoadContent)) {
                throw new l_2();
            }
            ScheduleAction.LoadContent loadContent = (ScheduleAction.LoadContent) action;
            Set<Long> favoriteIds = favoritesStore.getAll();
            List<WidgetCollectionCellLayoutData> widgetLayouts = scheduleLayoutData.widgets;
            // When the cache is null the build result is stored in the field, even if it is null.
            // The local map falls back to an empty one so the insertion code below never sees
            // null.
            LinkedHashMap<Integer, List<WidgetCollectionView.Cell>> widgets = this.widgetsByPosition;
            if (widgets == null) {
                if (widgetLayouts != null) {
                    widgets = WidgetCollectionBuilder.build(widgetLayouts, widgetFactory);
                } else {
                    widgets = null;
                }
                this.widgetsByPosition = widgets;
                if (widgets == null) {
                    widgets = new LinkedHashMap<>();
                }
            }
            ScheduleType scheduleType = state.scheduleType;
            ListContent listContent = state.listContent;
            TimelineContent timelineContent = state.timelineContent;
            ViewState.DatePickerState datePicker = headerState.datePicker;

            // Without a date picker, which exists only after LoadDatePicker has run, nothing is
            // built and the state is returned unchanged at the end.
            if (datePicker != null) {
                boolean forceRefresh = loadContent.forceRefresh;
                ScheduleViewType viewType = state.viewType;
                // The first view type constant is the list and the second the timeline; a
                // non-forced load returns early when that view already has content.
                if (!forceRefresh) {
                    // keep the already loaded content of the current view
                    int ordinal = viewType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new l_2();
                        }
                        if (timelineContent != null) {
                            return Results.next(state);
                        }
                    } else if (listContent != null) {
                        return Results.next(state);
                    }
                }
                ZonedDateTime selectedDate = datePicker.selectedDate;
                boolean ignoresDateFilter = ScheduleStateUtils.ignoresDateFilter(scheduleType, scheduleLayoutData);
                DatePickerMode datePickerMode = scheduleLayoutData.datePickerMode;
                We.l_2 dateFilter;
                // The selected date filters items only in DAILY mode (same day) and MONTHLY mode
                // (same month), and only when the schedule type does not ignore the filter.
                // Without a filter all stored items are used.
                if (!ignoresDateFilter) {
                    if (datePickerMode == DatePickerMode.DAILY) {
                        dateFilter = new SameDayPredicate(selectedDate, 2);
                    } else if (datePickerMode == DatePickerMode.MONTHLY) {
                        dateFilter = new SameMonthPredicate(selectedDate, 1);
                    } else {
                        dateFilter = null;
                    }
                } else {
                    dateFilter = null;
                }
                List<TimedScheduleItem> items = state.items;
                if (dateFilter != null) {
                    ArrayList<TimedScheduleItem> filteredItems = new ArrayList<>();
                    for (TimedScheduleItem item : items) {
                        if ((Boolean) dateFilter.b(item)) {
                            filteredItems.add(item);
                        }
                    }
                    items = filteredItems;
                }
                // Items are ordered by PrimaryItemComparator, with c_2 used through
                // ChainedComparator, before either view is built; both views start from this
                // order.
                List<TimedScheduleItem> sortedItems = (List<TimedScheduleItem>) x_2.k0(items, new ChainedComparator<>(new PrimaryItemComparator<>(), new c_2()));

                int ordinal = viewType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new l_2();
                    }
                    // A layout without timeline settings leaves the timeline content null rather
                    // than empty.
                    TimelineData timelineData = scheduleLayoutData.timeline;
                    TimelineContent newTimelineContent;
                    if (timelineData != null) {
                        long defaultDurationMinutes = timelineData.defaultDurationMinutes;
                        ArrayList<Timeline.Event> timelineEvents = new ArrayList<>();
                        for (TimedScheduleItem item : sortedItems) {
                            ZonedDateTime startDate = item.timeSlot.start;
                            Timeline.Event timelineEvent;
                            // Items whose time slot has no start are left off the timeline.
                            if (startDate != null) {
                                ZonedDateTime endDate = item.timeSlot.end;
                                if (scheduleLayoutData.hideEndTime) {
                                    endDate = null;
                                }
                                ZonedDateTime candidateEnd;
                                // The drawn end is the real end, or start plus the default
                                // duration when the end is missing or hidden, and it is never
                                // shorter than 30 minutes. With a 20:00 start, a 20:15 end gives
                                // 20:30, a 21:00 end gives 21:00, and no end with a 45 minute
                                // default gives 20:45.
                                if (endDate == null) {
                                    candidateEnd = startDate.plusMinutes(defaultDurationMinutes);
                                } else {
                                    candidateEnd = endDate;
                                }
                                // events last at least 30 minutes on the timeline
                                ZonedDateTime computedEndDate = startDate.plusMinutes(30L);
                                if (!candidateEnd.isAfter(computedEndDate)) {
                                    candidateEnd = null;
                                }
                                if (candidateEnd != null) {
                                    computedEndDate = candidateEnd;
                                }
                                ScheduleItem scheduleItem = item.scheduleItem;
                                long id = scheduleItem.id;
                                String name = LocalizationExtensions.localize(localizationService, scheduleItem.name);
                                Stage stage = item.stage;
                                Long stageId = stage != null ? Long.valueOf(stage.id) : null;
                                String stageName = LocalizationExtensions.localizeOrNull(localizationService, stage != null ? stage.name : null);
                                Integer stageColor = stage != null ? stage.color : null;
                                boolean isFavorite = favoriteIds.contains(scheduleItem.id);
                                // endDate stays null when hidden or absent, while computedEndDate
                                // always holds the end used for drawing.
                                timelineEvent = new Timeline.Event(id, name, stageId, stageName, stageColor, isFavorite, startDate, endDate, computedEndDate);
                            } else {
                                timelineEvent = null;
                            }
                            if (timelineEvent != null) {
                                timelineEvents.add(timelineEvent);
                            }
                        }
                        // The events are re-sorted with TimelineItemOrdering after the item sort,
                        // and an empty result becomes the empty content for this schedule type and
                        // view.
                        List<Timeline.Event> sortedEvents = (List<Timeline.Event>) x_2.k0(timelineEvents, new TimelineItemOrdering<>(new TimelineItemComparator<>()));
                        newTimelineContent = sortedEvents.isEmpty() ? (TimelineContent.Empty) ScheduleStateUtils.emptyContent(scheduleType, ScheduleViewType.Timeline, scheduleLayoutData)
                                : new TimelineContent.Loaded(sortedEvents);
                    } else {
                        newTimelineContent = null;
                    }
                    // A forced load clears the list content so it is rebuilt for the new selection
                    // when the list view is next selected; a non-forced load keeps it.
                    state = ScheduleState.copy$default(state, null, null, null, null, null, forceRefresh ? null : listContent, newTimelineContent, 31);
                } else {
                    ListContent newListContent;
                    if (sortedItems.isEmpty()) {
                        newListContent = (ListContent.Empty) ScheduleStateUtils.emptyContent(scheduleType, ScheduleViewType.List, scheduleLayoutData);
                    } else {
                        // When the date filter is ignored, grouping and headers use the monthly
                        // behavior whatever mode is configured.
                        if (ScheduleStateUtils.ignoresDateFilter(scheduleType, scheduleLayoutData)) {
                            datePickerMode = DatePickerMode.MONTHLY;
                        }
                        // The first mode constant groups by TimeKeySelector with time headers; the
                        // second groups by DayKeySelector with day headers; any other constant
                        // throws.
                        int modeOrdinal = datePickerMode.ordinal();
                        We.l_2 groupKeySelector;
                        if (modeOrdinal != 0) {
                            if (modeOrdinal != 1) {
                                throw new l_2();
                            }
                            groupKeySelector = new DayKeySelector(1);
                        } else {
                            groupKeySelector = new TimeKeySelector(1);
                        }
                        // Groups keep the order in which their keys first appear in the sorted
                        // items, so the item sort also fixes the group order.
                        LinkedHashMap<Object, List<TimedScheduleItem>> groups = new LinkedHashMap<>();
                        for (TimedScheduleItem item : sortedItems) {
                            Object key = groupKeySelector.b(item);
                            List<TimedScheduleItem> group = groups.get(key);
                            if (group == null) {
                                group = new ArrayList<>();
                                groups.put(key, group);
                            }
                            group.add(item);
                        }
                        ArrayList<ScheduleListItem> listItems = new ArrayList<>();
                        E_2 insertedWidgets = new E_2();
                        E_2 insertedHeaders = new E_2();
                        // The cached map is copied, so whatever insertWidgets does to the map it
                        // receives touches only this call's copy and the cached field keeps all
                        // entries for the next build.
                        LinkedHashMap<Integer, List<WidgetCollectionView.Cell>> remainingWidgets = new LinkedHashMap<>(widgets);
                        for (Map.Entry<Object, List<TimedScheduleItem>> group : groups.entrySet()) {
                            ZonedDateTime groupDate = (ZonedDateTime) group.getKey();
                            List<TimedScheduleItem> groupItems = group.getValue();
                            // The position passed is the list size minus both counters, meaning
                            // the number of rows that are neither counted widgets nor headers. For
                            // example, after one header and three events with no widgets the
                            // position is 4 - 0 - 1 = 3.
                            ScheduleStateUtils.insertWidgets(remainingWidgets, listItems, insertedWidgets, listItems.size() - insertedWidgets.x - insertedHeaders.x);
                            // A group whose key is null gets no header, and its events follow the
                            // previous group directly.
                            if (groupDate != null) {
                                int headerOrdinal = datePickerMode.ordinal();
                                if (headerOrdinal != 0) {
                                    if (headerOrdinal != 1) {
                                        throw new l_2();
                                    }
                                    // Headers are formatted in the zone from timezoneProvider: day
                                    // headers with FormatStyle.FULL, time headers with
                                    // FormatStyle.SHORT.
                                    ZoneId zoneId = timezoneProvider.getZoneId();
                                    String title = DateTimeUtils.format(groupDate, FormatStyle.FULL, null, zoneId);
                                    listItems.add(new ScheduleListItem.Header.Day(title));
                                } else {
                                    ZoneId zoneId = timezoneProvider.getZoneId();
                                    String title = DateTimeUtils.format(groupDate, null, FormatStyle.SHORT, zoneId);
                                    listItems.add(new ScheduleListItem.Header.Time(title));
                                }
                                // Counting headers keeps them out of the position passed to
                                // insertWidgets, so widget positions count events only.
                                insertedHeaders.x++;
                            }
                            ArrayList<ScheduleListItem.Event> events = new ArrayList<>(r_2.v(groupItems, 10));
                            for (TimedScheduleItem item : groupItems) {
                                Stage stage = item.stage;
                                Long stageId;
                                String stageName;
                                Integer stageColor;
                                if (stage != null) {
                                    stageId = stage.id;
                                    stageName = LocalizationExtensions.localize(localizationService, stage.name);
                                    stageColor = stage.color;
                                } else {
                                    stageId = null;
                                    stageName = null;
                                    stageColor = null;
                                }
                                ScheduleItem scheduleItem = item.scheduleItem;
                                String name = LocalizationExtensions.localize(localizationService, scheduleItem.name);
                                boolean isFavorite = favoriteIds.contains(scheduleItem.id);
                                // The tags are joined into one string with x_2.Q before being
                                // stored on the list event.
                                String tags = x_2.Q(scheduleItem.tags);
                                events.add(new ScheduleListItem.Event(scheduleItem.id, name, item.timeSlot, stageId, stageName, stageColor, tags, isFavorite, scheduleLayoutData.hideEndTime));
                            }
                            // Each event is preceded by an insertWidgets call, so a widget whose
                            // position equals the number of events already placed is inserted
                            // before the next event.
                            for (ScheduleListItem.Event event : (List<ScheduleListItem.Event>) x_2.k0(events, new ListItemOrdering<>(new ListItemComparator<>()))) {
                                ScheduleStateUtils.insertWidgets(remainingWidgets, listItems, insertedWidgets, listItems.size() - insertedWidgets.x - insertedHeaders.x);
                                listItems.add(event);
                            }
                        }
                        // Widgets left in the copy, for example those with positions beyond the
                        // number of events, are appended after all events in map order.
                        for (Map.Entry<Integer, List<WidgetCollectionView.Cell>> widgetEntry : remainingWidgets.entrySet()) {
                            int position = widgetEntry.getKey().intValue();
                            List<WidgetCollectionView.Cell> cells = widgetEntry.getValue();
                            listItems.add(new ScheduleListItem.Widgets(position, cells));
                        }
                        List<ZonedDateTime> pickerDates = datePicker.dates;
                        // The next button is added only when the selected date is among the picker
                        // dates and is not the last one. With dates d1, d2, d3 and d2 selected the
                        // button points to d3, while d3 selected gives no button.
                        int index = pickerDates.indexOf(datePicker.selectedDate);
                        if (index >= 0 && index < pickerDates.size() - 1) {
                            ZonedDateTime nextDate = pickerDates.get(index + 1);
                            int labelOrdinal = datePickerMode.ordinal();
                            String label;
                            if (labelOrdinal != 0) {
                                if (labelOrdinal != 1) {
                                    throw new l_2();
                                }
                                label = LocalizationExtensions.localize(localizationService, "event.schedule.next.month");
                            } else {
                                label = LocalizationExtensions.localize(localizationService, "event.schedule.next.day");
                            }
                            listItems.add(new ScheduleListItem.NextButton(label, nextDate));
                        }
                        newListContent = new ListContent.Loaded(listItems);
                    }
                    // Mirrors the timeline branch: a forced load clears the timeline content so it
                    // is rebuilt for the new selection when that view is next selected.
                    state = ScheduleState.copy$default(state, null, null, null, null, null, newListContent, forceRefresh ? null : timelineContent, 31);
                }
            }
            return Results.next(state);
        }
    }
}
