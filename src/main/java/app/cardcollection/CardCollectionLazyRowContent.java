/*
 * Lambda body for a lazy row: it reads the state's items and registers one entry per item, with
 * the keys and the item content both built from that same list.
 */
package app.cardcollection;

import F.y_2;

import Je.E_2;

import java.util.List;

public final class CardCollectionLazyRowContent implements We.l_2 {

    public final CardCollectionState state;
    public final We.l_2 itemContent;

    public CardCollectionLazyRowContent(CardCollectionState cardCollectionState, We.l_2 itemContent) {
        this.state = cardCollectionState;
        this.itemContent = itemContent;
    }

    @Override
    public final Object b(Object obj) {
        y_2 lazyListScope = (y_2) obj;
        Xe.m_2.e(lazyListScope, "$this$LazyRow");
        List<CardCollectionItem> items = this.state.items;
        int size = items.size();
        CardCollectionItemKeys cardCollectionItemKeys = new CardCollectionItemKeys(items);
        CardCollectionItemContent cardCollectionItemContent = new CardCollectionItemContent(items, this.itemContent);
        // The count, the key object and the wrapped content all read the one items list captured
        // above, so the size passed matches what the other two see.
        lazyListScope.a(size, cardCollectionItemKeys, new Z.a_2(-632812321, true, cardCollectionItemContent));
        return E_2.a;
    }
}
