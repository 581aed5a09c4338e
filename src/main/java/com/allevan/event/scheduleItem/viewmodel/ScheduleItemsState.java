/*
 * Models the two states a schedule items list can show. Content holds the rows, and Empty carries
 * a title, message and image through EmptyState. Content's equals, hashCode and toString depend
 * only on its item list.
 */
package com.allevan.event.scheduleItem.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

import com.allevan.interfacekit.empty.EmptyState;

import java.util.ArrayList;
import java.util.List;

public interface ScheduleItemsState {

    public static final class Content implements ScheduleItemsState {

        public final List<ScheduleItemRow> items;

        /**
         * The list is stored as given, so later changes to the caller's list are visible through
         * this state.
         */
        public Content(ArrayList items) {
            this.items = items;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Content)) {
                return false;
            }
            Content content = (Content) other;
            // Two Content states are equal exactly when their lists are equal element by element,
            // whatever their identity.
            return Intrinsics.areEqual(this.items, content.items);
        }

        public final int hashCode() {
            return this.items.hashCode();
        }

        public final String toString() {
            return ToStringHelper.build(new StringBuilder("Content(items="), this.items, ")");
        }
    }

    public static final class Empty extends EmptyState implements ScheduleItemsState {
        public Empty(String title, String message, String image) {
            super(title, message, image);
        }
    }
}
