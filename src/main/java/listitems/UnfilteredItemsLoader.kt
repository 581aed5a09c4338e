package listitems

import com.allevan.interfacekit.list.viewmodel.ListViewModel2

/** Loads a list's items from its data source, all of them. */
class UnfilteredItemsLoader(private val reducer: ListViewModel2<*>) : () -> Any? {
    override fun invoke(): Any? = reducer.source.items()
}
