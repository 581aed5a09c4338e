/*
 * Value holding a card collection's title and items; equals and hashCode cover both fields, so
 * states built from equal data compare equal.
 */
package app.cardcollection;

import java.util.ArrayList;
import java.util.List;

public final class CardCollectionState {

    public final String title;
    public final List<CardCollectionItem> items;

    /**
     * The list is stored as passed, not copied, so later changes to it show in items, equals and
     * hashCode.
     */
    public CardCollectionState(String title, ArrayList items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardCollectionState)) return false;

        CardCollectionState o2 = (CardCollectionState) o;

        if (!Xe.m_2.a(this.title, o2.title)) {
            return false;
        }

        if (!Xe.m_2.a(this.items, o2.items)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // A null title counts as 0; for title "a" and an empty ArrayList this gives 97 * 31 + 1 =
        // 3008.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        return this.items.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CardCollectionState(title=" + this.title + ", items=" + this.items + ")";
    }
}
