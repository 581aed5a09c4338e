/*
 * Holds an item, its click callback and flags, so CardCollectionItem can be called again with a
 * supplied composer.
 */
package app.cardcollection;

import Je.E_2;

public final class CardCollectionItemLambda implements We.p_2 {

    public final CardCollectionItem item;
    public final We.l_2 onClick;
    public final int changedFlags;

    public CardCollectionItemLambda(CardCollectionItem item, We.l_2 onClick, int changedFlags) {
        this.item = item;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        R.j composer = (R.j) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set first, so stored flags 2 become 3 before A6.a_2.r sees them.
        int updatedChangedFlags = A6.a_2.r(this.changedFlags | 1);
        CardCollectionKt.CardCollectionItem(this.item, this.onClick, composer, updatedChangedFlags);
        return E_2.a;
    }
}
