package binding

import di.Lookup

/** The instance a lookup found, as T; a missing binding throws. */
@Suppress("UNCHECKED_CAST")
fun <T> requireInstance(lookup: Lookup): T = BindingResolver.resolve(lookup) as T
