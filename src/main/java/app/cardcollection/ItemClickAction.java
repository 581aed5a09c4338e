/*
 * Zero-argument action that hands its stored item to onClick when run, so a click on one card
 * reports exactly that card.
 */
package app.cardcollection;

import Je.E_2;

public final class ItemClickAction implements We.a_2 {

    public final We.l_2 onClick;
    public final CardCollectionItem item;

    public ItemClickAction(We.l_2 onClick, CardCollectionItem item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object a() {
        this.onClick.b(this.item);
        return E_2.a;
    }

}
