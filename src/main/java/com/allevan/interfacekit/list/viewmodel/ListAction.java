/*
 * Defines the actions that ListViewModel2.reduce consumes. The view model handles ScreenLoaded
 * when the screen attaches, and WidgetsChanged when the set of listing widgets changes.
 * ItemsReloaded is a payload-free signal that the reducer emits after each rebuild of the list.
 * Each action implements value equality, so two actions with equal payloads compare equal.
 */
package com.allevan.interfacekit.list.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import fragments.FanscanFragment;

import com.allevan.interfacekit.filtering.FilteringPredicate;

import listingwidgets.ListingWidgetItem;

import listitems.FilterModeChanged;

import listviewmodel.ListFilterMode;
import listviewmodel.MembershipService;

import strings.StringBuilders;

import java.util.List;

/**
 * Base type of every reducer input. The reducer casts each action to this type, and it also places
 * AddFavorite and RemoveFavorite into a ListAction variable, so those actions must extend it as
 * well.
 */
public abstract class ListAction {

    /**
     * Sent when the screen attaches. The reducer keeps uiClient for later scroll resets, and it
     * starts widget observation only when the state had no layout yet.
     */
    public static final class ScreenLoaded extends ListAction {
        public final FanscanFragment layout;
        public final ListViewModel2.UiClient uiClient;

        public ScreenLoaded(FanscanFragment layout, ListViewModel2.UiClient uiClient) {
            // Only the layout is required; uiClient is accepted as null and stored as is.
            Intrinsics.checkNotNullParameter(layout, "layout");
            this.layout = layout;
            this.uiClient = uiClient;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScreenLoaded)) {
                return false;
            }
            ScreenLoaded other = (ScreenLoaded) o;
            if (!Intrinsics.areEqual(layout, other.layout)) {
                return false;
            }
            if (!Intrinsics.areEqual(uiClient, other.uiClient)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = layout.hashCode() * 31;
            return (uiClient == null ? 0 : uiClient.resetScroll.hashCode()) + result;
        }

        @Override
        public final String toString() {
            return "ScreenLoaded(layout=" + layout + ", uiClient=" + uiClient + ")";
        }
    }

    /** The filtering handler computed a new predicate; the reducer takes it as a MembershipService. */
    public static final class UpdateFilteringPredicate extends MembershipService {
        public UpdateFilteringPredicate(FilteringPredicate.FilteringPredicateComputed filtering) {
            super(filtering);
        }
    }

    /** The content of the selected list is to be shown; the reducer takes it as a FilterModeChanged. */
    public static final class LoadContent extends FilterModeChanged {
        public LoadContent(ListFilterMode selectedList) {
            super(selectedList);
        }
    }

    /** The state's screen changed; the reducer keeps the state as it is. */
    public static final class UpdateLayout extends ListAction {
        public final FanscanFragment layout;

        public UpdateLayout(FanscanFragment layout) {
            this.layout = layout;
        }
    }

    public static final class ItemsReloaded extends ListAction {
        /**
         * Shared single instance that the reducer attaches after each rebuild, so no allocation
         * happens per emission.
         */
        public static final ItemsReloaded INSTANCE = new ItemsReloaded();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ItemsReloaded)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant hash, consistent with equals treating every ItemsReloaded as equal.
            return -1553699866;
        }

        @Override
        public final String toString() {
            return "ItemsReloaded";
        }
    }

    public static final class WidgetsChanged extends ListAction {
        /**
         * Stored without copying, so equals, hashCode and toString reflect any later change to the
         * caller's list.
         */
        public final List<ListingWidgetItem> widgets;

        public WidgetsChanged(List<ListingWidgetItem> widgets) {
            Intrinsics.checkNotNullParameter(widgets, "widgets");
            this.widgets = widgets;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WidgetsChanged)) {
                return false;
            }
            WidgetsChanged other = (WidgetsChanged) o;
            if (!Intrinsics.areEqual(widgets, other.widgets)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return widgets.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilders.appendAndBuild(new StringBuilder("WidgetsChanged(widgets="), widgets, ")");
        }
    }
}
