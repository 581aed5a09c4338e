/*
 * Holds the arguments of one CardCollection call so that call can be run again later with whatever
 * composer is supplied.
 */
package app.cardcollection;

import Je.E_2;

public final class CardCollectionUpdateLambda implements We.p_2 {

    public final CardCollectionState state;
    public final We.l_2 itemContent;
    public final d0.f_2 modifier;
    public final int changedFlags;

    public CardCollectionUpdateLambda(CardCollectionState cardCollectionState, We.l_2 itemContent, d0.f_2 element, int changedFlags) {
        this.state = cardCollectionState;
        this.itemContent = itemContent;
        this.modifier = element;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        R.j composer = (R.j) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is always set in the flags passed to A6.a_2.r, so stored flags 4 become 5, while
        // stored flags 5 stay 5.
        int updatedChangedFlags = A6.a_2.r(this.changedFlags | 1);
        CardCollectionKt.CardCollection(this.state, this.itemContent, this.modifier, composer, updatedChangedFlags);
        return E_2.a;
    }
}
