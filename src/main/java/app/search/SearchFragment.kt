package app.search

import com.allevan.interfacekit.search.SearchLayoutData
import layouts.RoutingFragment

/** The search screen, built from its SearchLayoutData (only what app.supplier's lazy values read). */
abstract class SearchFragment(data: SearchLayoutData?) : RoutingFragment(data)
