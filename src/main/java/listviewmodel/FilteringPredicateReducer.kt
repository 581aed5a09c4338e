package listviewmodel

import com.allevan.interfacekit.filtering.FilteringPredicate

/** The filtering handler computed a new predicate for the list. */
class FilteringPredicateReducer(filtering: FilteringPredicate.FilteringPredicateComputed) : MembershipService(filtering)
