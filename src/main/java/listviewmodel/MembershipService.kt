package listviewmodel

import com.allevan.interfacekit.filtering.FilteringPredicate
import com.allevan.interfacekit.list.viewmodel.ListAction

/** The list's filtering changed to [filtering]. */
open class MembershipService(@JvmField val filtering: FilteringPredicate.FilteringPredicateComputed?) : ListAction()
