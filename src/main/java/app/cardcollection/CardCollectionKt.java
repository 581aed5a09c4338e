/*
 * The card collection composables as its widget content calls them, each in its own restart
 * group whose block (CardCollectionUpdateLambda, CardCollectionItemLambda) redraws it with the same
 * arguments. The cards of the row come from CardCollectionLazyRowContent, and a tap on one hands
 * it to onClick through ItemClickAction.
 */
package app.cardcollection;

public final class CardCollectionKt {
    private CardCollectionKt() {
    }

    public static final void CardCollection(CardCollectionState state, We.l_2 onClick, d0.f_2 modifier, R.j composer, int changed) {
        R.l_2 restartGroup = composer.q(-1209321170);
        CardCollectionLayoutKt.CardCollectionLayout(state.title, new CardCollectionLazyRowContent(state, onClick), modifier, restartGroup, 0);
        R.D0_2 scope = restartGroup.V();
        if (scope != null) {
            scope.d = new CardCollectionUpdateLambda(state, onClick, modifier, changed);
        }
    }

    public static final void CardCollectionItem(CardCollectionItem item, We.l_2 onClick, R.j composer, int changed) {
        R.l_2 restartGroup = composer.q(1524011883);
        CardCollectionLayoutKt.CardCollectionItemLayout(item, new ItemClickAction(onClick, item), restartGroup, 0);
        R.D0_2 scope = restartGroup.V();
        if (scope != null) {
            scope.d = new CardCollectionItemLambda(item, onClick, changed);
        }
    }
}
