package app.cardcollection

/** The key of each card of a card collection in its lazy row: its position and its link. */
class CardCollectionItemKeys(private val items: List<CardCollectionItem>) : (Int) -> Any {
    override fun invoke(index: Int): Any = "$index:${items[index].onTap}"
}
