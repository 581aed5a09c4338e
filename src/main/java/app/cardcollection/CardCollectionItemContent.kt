package app.cardcollection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** The content of each card of a card collection in its lazy row: the card at that position. */
class CardCollectionItemContent(
    private val items: List<CardCollectionItem>,
    private val onClick: We.l_2<Any?, Any?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        CardCollectionKt.CardCollectionItem(items[index], onClick, composer as R.j, 0)
}
