package fragments

import layoutdata.LayoutData
import layoutkit.LayoutDefinition

/** A list screen, as its reducer holds it: the screen its item routes open from. */
abstract class FanscanFragment(data: LayoutData?) : LayoutDefinition(data)
