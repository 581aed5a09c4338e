package layoutkit

import layout.Layout
import layoutdata.LayoutData

/** A feature's screen, as the activities feature names it. */
abstract class LayoutDefinition(data: LayoutData?) : Layout(data)
