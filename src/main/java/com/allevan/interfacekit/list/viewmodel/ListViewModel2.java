/*
 * Reducer for a grid-shaped listing screen. It turns ListAction inputs into a new ListState plus
 * optional follow-up actions or a flow effect. Whenever an action affects what is shown (first
 * screen load, filter mode, filtering, widget set, or a favourites change with editing enabled),
 * buildListState recomputes the visible items. It starts from a lazily loaded unfiltered list,
 * applies the favourites and tag filters, localises and sorts the entries, then splices in listing
 * widgets. Favourite toggles only write to the KeyedStore; the visible list refreshes when a
 * FavoritesUpdated action arrives. The uiClient field keeps state between calls: ScreenLoaded sets
 * it and FilterModeChanged reads it.
 */
package com.allevan.interfacekit.list.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionSizes;
import collections.CollectionUtilsKt;
import collections.DescriptorOwner;
import collections.EmptyLists;

import com.allevan.interfacekit.empty.EmptyPage;
import com.allevan.interfacekit.favorites.FavoriteConfig;
import com.allevan.interfacekit.favorites.FavoritesEditing;
import com.allevan.interfacekit.filtering.FilteringPredicate;
import com.allevan.interfacekit.list.initializer.ListLayoutData;
import com.allevan.interfacekit.list.initializer.ListMode;
import com.allevan.interfacekit.navigation.route.Router;
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration;
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData;

import comparisons.NaturalOrderComparator;

import concurrency.DispatchContext;

import conditions.ConditionChecker;

import core.LazyValue;
import core.UnmatchedBranchException;
import kotlin.Unit;
import core.ValuePair;

import dataflow.ConstantFlow;
import dataflow.DataFlow;

import datasource.DataSourceFactory;

import scheduling.IoDispatcher;

import flows.CombinedFlow;
import flows.MappedFlow;

import fragments.FanscanFragment;

import functions.Callback;

import keys.ItemKey;

import listingwidgets.CombinedVisibilityFlow;
import listingwidgets.ListingWidget;
import listingwidgets.ListingWidgetItem;
import listingwidgets.WidgetCollectionFlow;
import listingwidgets.WidgetCollectionOrder;
import listingwidgets.WidgetInfoFlow;

import listitems.AddFavorite;
import listitems.ComparatorAdapter;
import listitems.FavoritesUpdated;
import listitems.FilterModeChanged;
import listitems.ItemSelected;
import listviewmodel.ListFilterMode;
import listitems.ListItem;
import listviewmodel.ListMetaState;
import listitems.LocaleItemComparator;
import listviewmodel.MembershipService;
import listitems.RemoveFavorite;
import listitems.UnfilteredItemsLoader;

import favorites.FavoritesStore;

import localize.Localizer;

import content.ContentRepository;

import redux.FlowEffect;
import redux.Next;
import redux.Reducer;

import xc.NetworkState;

import results.ReduceResults;

import scroll.ScrollResetter;

import app.settings.CommonUtils;

import store.KeyedStore;

import streams.StreamUtils;

import unnamed.ListMapper;

import visibility.Conditional;
import visibility.Conditionals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stateless about the list itself, since every ListState is passed in and returned by copy. The
 * exceptions are uiClient, which is replaced on each ScreenLoaded, and the lazy unfiltered item
 * cache.
 */
public final class ListViewModel2<Id> implements Reducer {
    public static final Companion Companion = new Companion();
    /**
     * Null until the first ScreenLoaded; FilterModeChanged skips the scroll reset while it is
     * null.
     */
    public UiClient uiClient;
    public final DataSourceFactory source;
    public final KeyedStore<Id> favorites;
    public final FavoritesStore localizationService;
    public final ListLayoutData layoutData;
    public final NetworkState widgetResolver;
    public final ConditionChecker conditionChecker;
    public final ContentRepository logger;
    public final Router router;
    public final DispatchContext environment;
    public final LazyValue unfilteredItems;

    public ListViewModel2(DataSourceFactory source, KeyedStore favorites, FavoritesStore localizationService,
            ListLayoutData layoutData, NetworkState widgetResolver, ConditionChecker conditionChecker,
            ContentRepository logger, Router router, IoDispatcher environment) {
        this.source = source;
        this.favorites = favorites;
        this.localizationService = localizationService;
        this.layoutData = layoutData;
        this.widgetResolver = widgetResolver;
        this.conditionChecker = conditionChecker;
        this.logger = logger;
        this.router = router;
        this.environment = environment;
        UnfilteredItemsLoader loader = new UnfilteredItemsLoader(this);
        // The loader receives this view model and is read through getValue at the start of every
        // buildListState.
        unfilteredItems = new LazyValue<>(loader);
    }

    @Override
    public final Next reduce(Object o, Object o1) {
        ListState state = (ListState) o;
        ListAction action = (ListAction) o1;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        ListLayoutData layoutData = this.layoutData;
        FanscanFragment layout = state.layout;
        Next next;
        if (action instanceof ListAction.ScreenLoaded) {
            ListAction.ScreenLoaded screenLoaded = (ListAction.ScreenLoaded) action;
            uiClient = screenLoaded.uiClient;
            // A layout already exists, so this is a repeat load. Only the stored layout is
            // swapped, without rebuilding the list or starting a second widget observation.
            if (layout != null) {
                next = ReduceResults.of(ListState.copy(state, screenLoaded.layout, null, null, null, null, 30));
            } else {
                // First load: rebuild the list and start observing the screen's widget collections.
                ListState newState = buildListState(ListState.copy(state, screenLoaded.layout, null, null, null, null, 30));
                List<WidgetCollectionCellLayoutData> cellLayouts = layoutData.widgetCollections;
                String screenName = layoutData.screen.name;
                ListMapper mapper = new ListMapper(1);
                NetworkState widgetResolver = this.widgetResolver;
                Intrinsics.checkNotNullParameter(widgetResolver, "widgetResolver");
                ConditionChecker conditionChecker = this.conditionChecker;
                Intrinsics.checkNotNullParameter(conditionChecker, "conditionChecker");
                FanscanFragment origin = screenLoaded.layout;
                Intrinsics.checkNotNullParameter(origin, "origin");
                Intrinsics.checkNotNullParameter(screenName, "screenName");
                ContentRepository logger = this.logger;
                Intrinsics.checkNotNullParameter(logger, "logger");
                List collectionFlows;
                // Without widget collections, a single constant flow emitting null still feeds the
                // combined flow, so the effect is always built from at least one source.
                if (cellLayouts != null && !cellLayouts.isEmpty()) {
                    HashSet seenIds = new HashSet<>();
                    ArrayList distinctLayouts = new ArrayList<>();
                    for (WidgetCollectionCellLayoutData data : cellLayouts) {
                        // Deduplicates by id and keeps the first occurrence. For example, layouts
                        // with ids a, b, a yield a, b before sorting.
                        if (seenIds.add(data.id)) {
                            distinctLayouts.add(data);
                        }
                    }
                    Iterable sortedLayouts = (Iterable) CollectionUtilsKt.sortedWith(distinctLayouts, new WidgetCollectionOrder(0));
                    ArrayList layoutFlows = new ArrayList<>(CollectionSizes.sizeOrDefault(sortedLayouts, 10));
                    collectionFlows = layoutFlows;
                    for (WidgetCollectionCellLayoutData data : (Iterable<WidgetCollectionCellLayoutData>) sortedLayouts) {
                        Iterable<WidgetCollectionConfiguration.Instance.WidgetInfo> widgets = (Iterable) data.instance.widgets;
                        ArrayList widgetFlows = new ArrayList<>(CollectionSizes.sizeOrDefault(widgets, 10));
                        // Each widget gets its own visibility flow from the condition checker,
                        // paired with the widget in a WidgetInfoFlow.
                        for (Conditional widget : widgets) {
                            DataFlow visibility = Conditionals.visibilityFlow(widget, conditionChecker);
                            widgetFlows.add(new WidgetInfoFlow(visibility, widget));
                        }
                        DataFlow visibleWidgets;
                        // A collection with no widgets uses a constant empty-list flow instead of
                        // combining zero flows.
                        if (!widgetFlows.isEmpty()) {
                            DataFlow[] flowArray = (DataFlow[]) ((Collection) CollectionUtilsKt.toList(widgetFlows)).toArray(new DataFlow[0]);
                            visibleWidgets = new CombinedVisibilityFlow(flowArray);
                        } else {
                            EmptyLists empty = EmptyLists.INSTANCE;
                            visibleWidgets = new ConstantFlow(empty);
                        }
                        // One WidgetCollectionFlow per distinct, sorted collection. Each is given
                        // the screen name, originating fragment and logger for resolving its
                        // visible widgets.
                        layoutFlows.add(new WidgetCollectionFlow(visibleWidgets, widgetResolver, screenName, origin, logger, data));
                    }
                } else {
                    collectionFlows = StreamUtils.listOf(new ConstantFlow(null));
                }
                DataFlow[] collectionArray = (DataFlow[]) ((Collection) CollectionUtilsKt.toList((Iterable) collectionFlows)).toArray(new DataFlow[0]);
                // All collection flows are combined into one, mapped through ListMapper, and
                // returned as the effect alongside the rebuilt state.
                CombinedFlow combinedFlow = new CombinedFlow(collectionArray, 2);
                MappedFlow mappedFlow = new MappedFlow(combinedFlow, mapper, 1);
                next = new Next<>(newState, new FlowEffect(mappedFlow));
            }
        } else if (action instanceof MembershipService) {
            // Stores the new filtering predicate and rebuilds, so the visible items follow it.
            next = ReduceResults.of(buildListState(ListState.copy(state, null, null, ((MembershipService) action).filtering, null, null, 27)));
        } else if (action instanceof AddFavorite) {
            Object id = ((AddFavorite) action).id;
            Intrinsics.checkNotNullParameter(id, "it");
            // Only the store changes here; the displayed favourite flags update when
            // FavoritesUpdated triggers a rebuild.
            favorites.add(new ItemKey(id));
            next = ReduceResults.of(state);
        } else if (action instanceof RemoveFavorite) {
            Object id = ((RemoveFavorite) action).id;
            Intrinsics.checkNotNullParameter(id, "it");
            favorites.remove(new ItemKey(id));
            next = ReduceResults.of(state);
        } else if (action instanceof ItemSelected) {
            // Navigation needs the current fragment; before the first ScreenLoaded, selections are
            // ignored.
            if (layout != null) {
                Object id = ((ItemSelected) action).id;
                // String ids are passed quoted in the route arguments.
                String selection = id instanceof String ? "\"" + id + "\"" : id.toString();
                String route = layoutData.itemRoute;
                Map arguments = DescriptorOwner.mapOf(new ValuePair<>(layoutData.itemArgumentName, selection));
                router.navigate(route, layout, arguments);
            }
            next = ReduceResults.of(state);
        } else if (action instanceof FavoritesUpdated) {
            // The list is rebuilt only when favourites editing is configured, because otherwise no
            // favourite icons or favourite-dependent entries are shown.
            next = layoutData.favoritesEditing != null
                    ? ReduceResults.withActions(buildListState(state), new ListAction[]{ListAction.ItemsReloaded.INSTANCE})
                    : ReduceResults.of(state);
        } else if (action instanceof FilterModeChanged) {
            // The list is rebuilt with the new mode first, then the UI is asked to scroll back to
            // the top so the new content starts at the beginning.
            ListState newState = buildListState(ListState.copy(state, null, ((FilterModeChanged) action).filterMode, null, null, null, 29));
            UiClient client = uiClient;
            if (client != null) {
                Callback<Unit> resetScroll = client.resetScroll;
                if (resetScroll != null) {
                    resetScroll.invoke();
                }
            }
            next = ReduceResults.withActions(newState, new ListAction[]{ListAction.ItemsReloaded.INSTANCE});
        } else {
            // New widgets are stored on the state and spliced in by the rebuild. Any unmatched
            // action returns the state untouched.
            next = action instanceof ListAction.WidgetsChanged
                    ? ReduceResults.withActions(buildListState(ListState.copy(state, null, null, null, null,
                    ((ListAction.WidgetsChanged) action).widgets, 15)),
                    new ListAction[]{ListAction.ItemsReloaded.INSTANCE})
                    : ReduceResults.of(state);
        }
        return next;
    }

    /**
     * Pure with respect to the passed state apart from reading the lazy item list, the favourites
     * store and the app locale. It returns a copy whose meta state holds either an Empty page or
     * the sorted Items.
     */
    public final ListState buildListState(ListState state) {
        List items = (List) unfilteredItems.getValue();
        Set<Id> favoriteIds = favorites.ids();
        Locale locale = CommonUtils.getApp().getLocale();
        Intrinsics.checkNotNullParameter(state, "state");
        ListLayoutData layoutData = this.layoutData;
        Intrinsics.checkNotNullParameter(layoutData, "listData");
        Intrinsics.checkNotNullParameter(items, "unfilteredItems");
        Intrinsics.checkNotNullParameter(favoriteIds, "favoriteIds");
        FavoritesStore localizationService = this.localizationService;
        Intrinsics.checkNotNullParameter(localizationService, "localizationService");
        ListFilterMode filterMode = state.filterMode;
        // Favourites mode first narrows the list to items whose id is in the store, before the tag
        // filter runs.
        if (filterMode == ListFilterMode.MyFavorites) {
            ArrayList favoriteItems = new ArrayList<>();
            for (Object item : (Iterable) items) {
                if (favoriteIds.contains(((DataSourceFactory.Item) item).id)) {
                    favoriteItems.add(item);
                }
            }
            items = favoriteItems;
        }
        FilteringPredicate.FilteringPredicateComputed filtering = state.filtering;
        if (filtering != null) {
            Predicate<List<String>> predicate = filtering.toPredicate();
            // A computed filter may produce no predicate, in which case all remaining items pass.
            if (predicate != null) {
                ArrayList matchingItems = new ArrayList<>();
                for (Object item : (Iterable) items) {
                    if (predicate.test(((DataSourceFactory.Item) item).tags)) {
                        matchingItems.add(item);
                    }
                }
                items = matchingItems;
            }
        }
        ListMetaState metaState;
        // With nothing left after filtering, an empty page is shown. The favourites-specific page
        // applies only when favourites mode is on and favoriteConfig defines one; every other case
        // falls back to layoutData.emptyPage.
        if (items.isEmpty()) {
            EmptyPage page = null;
            FavoriteConfig config = layoutData.favoriteConfig;
            if (config != null) {
                EmptyPage favoritesPage = config.emptyPage;
                if (favoritesPage != null) {
                    if (filterMode == ListFilterMode.MyFavorites) {
                        page = favoritesPage;
                    }
                    if (page == null) {
                        page = layoutData.emptyPage;
                    }
                } else {
                    page = layoutData.emptyPage;
                }
            } else {
                page = layoutData.emptyPage;
            }
            // Title, subtitle and image name must all be non-null, or the checks throw.
            String title = page.title;
            Intrinsics.checkNotNullParameter(title, "title");
            String subtitle = page.subtitle;
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            String imageName = page.imageName;
            Intrinsics.checkNotNullParameter(imageName, "imageName");
            metaState = new ListMetaState.Empty(title, subtitle, imageName);
        } else {
            ListMode mode = layoutData.mode;
            // Only grid mode is handled; any other mode throws, but only when there are items,
            // since the empty branch never reads the mode.
            if (!(mode instanceof ListMode.Grid)) {
                throw new UnmatchedBranchException();
            }
            int columns = ((ListMode.Grid) mode).columns;
            Iterable itemIterable = (Iterable) items;
            int capacity = CollectionSizes.sizeOrDefault(itemIterable, 10);
            ArrayList entries = new ArrayList<>(capacity);
            for (DataSourceFactory.Item item : (Iterable<DataSourceFactory.Item>) itemIterable) {
                String text = Localizer.localize(localizationService, item.title);
                Object id = item.id;
                boolean isFavorite = favoriteIds.contains(id);
                FavoritesEditing editing = layoutData.favoritesEditing;
                FavoritesEditing.Icon icon;
                // The icon comes from favoritesEditing; without editing, no icon image or text is
                // shown, though the toggle action is still built.
                if (isFavorite) {
                    if (editing != null) {
                        icon = editing.favoriteIcon;
                    } else {
                        icon = null;
                    }
                } else if (editing != null) {
                    icon = editing.notFavoriteIcon;
                } else {
                    icon = null;
                }
                // The entry's action reverses the current state: a favourite item carries
                // RemoveFavorite, any other item carries AddFavorite, both with the localised
                // title.
                ListAction toggle = isFavorite ? new RemoveFavorite(id, text) : new AddFavorite(id, text);
                String subtitleKey = item.subtitle;
                // Subtitle and icon text are optional keys; each is localised only when present
                // and left null otherwise.
                String subtitle = subtitleKey != null ? Localizer.localize(localizationService, subtitleKey) : null;
                String iconImage = icon != null ? icon.image : null;
                String iconTextKey;
                String iconText;
                if (icon != null && (iconTextKey = icon.text) != null) {
                    iconText = Localizer.localize(localizationService, iconTextKey);
                } else {
                    iconText = null;
                }
                entries.add(new ListItem.Entry(item.id, text, subtitle, item.image, isFavorite, iconImage, iconText, item.color, toggle));
            }
            NaturalOrderComparator naturalOrder = new NaturalOrderComparator();
            ComparatorAdapter comparator = new ComparatorAdapter<>(naturalOrder);
            // Entries are ordered by a locale-aware comparator built on natural ordering, then
            // copied into a mutable list so widgets can be inserted.
            ArrayList sortedItems = CollectionUtilsKt.toMutableList((Collection) CollectionUtilsKt.sortedWith(entries, new LocaleItemComparator<>(comparator, locale)));
            int inserted = 0;
            // Each widget goes after its row of the grid, shifted by the widgets already inserted.
            for (ListingWidgetItem widgetItem : state.widgets) {
                for (ListingWidget widget : widgetItem.widgets) {
                    // The target index is position × columns plus the widgets already inserted,
                    // capped at the list size. For example, with 2 columns, 6 entries, two widgets
                    // at position 1 and one at position 3, the indices are min(2,6)=2, min(3,7)=3
                    // and min(8,8)=8, which appends at the end.
                    int index = Math.min(widgetItem.position * columns + inserted, sortedItems.size());
                    // The widget item records the index it was inserted at, which later insertions
                    // may shift.
                    sortedItems.add(index, new ListItem.Widget(index, widget));
                    inserted++;
                }
            }
            metaState = new ListMetaState.Items(sortedItems);
        }
        // Only the meta state is replaced; layout, filter mode, filtering and widgets carry over
        // from the passed state.
        return ListState.copy(state, null, null, null, metaState, null, 23);
    }

    public static final class Companion {}

    /**
     * Holds callbacks into the UI; the reducer invokes resetScroll after a filter mode change, and
     * a null resetScroll is skipped there.
     */
    public static final class UiClient {
        public static final Companion Companion = new Companion();
        public final Callback<Unit> resetScroll;

        public UiClient(ScrollResetter resetScroll) {
            this.resetScroll = resetScroll;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UiClient)) {
                return false;
            }
            UiClient other = (UiClient) o;
            if (!Intrinsics.areEqual(resetScroll, other.resetScroll)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hash and equality both depend solely on the resetScroll callback.
            return resetScroll.hashCode();
        }

        @Override
        public final String toString() {
            return "UiClient(resetScroll=" + resetScroll + ")";
        }

        public static final class Companion {}
    }
}
