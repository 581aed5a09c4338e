package com.allevan.event.scheduleItem.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

import com.allevan.event.scheduleItem.ui.timeline.TimelineFragment.Item;
import com.allevan.interfacekit.empty.EmptyState;

import java.util.List;

public interface TimelineState {

    public static final class Content implements TimelineState {

        public final List<Item> items;

        /**
         * The list reference is kept as passed, so the state reflects any later change to it.
         */
        public Content(List<Item> items) {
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
            return Intrinsics.areEqual(this.items, content.items);
        }

        public final int hashCode() {
            // The hash comes from the list, matching equals, so equal states hash alike.
            return this.items.hashCode();
        }

        public final String toString() {
            // Output takes the form "Content(items=[...])", where the brackets hold the list's own
            // string form.
            return ToStringHelper.build(new StringBuilder("Content(items="), this.items, ")");
        }
    }

    public static final class Empty extends EmptyState implements TimelineState {
        public Empty(String title, String message, String image) {
            super(title, message, image);
        }
    }
}
