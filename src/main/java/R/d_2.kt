/*
 * Stand-in: androidx.compose.runtime.Applier under its obfuscated name; the runtime makes the
 * appliers, so this one passes its calls to one.
 */
package R

import androidx.compose.runtime.Applier

class d_2<N>(applier: Applier<N>) : Applier<N> by applier
