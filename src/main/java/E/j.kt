/*
 * Stand-in: androidx.compose.ui.layout.MeasurePolicy under its obfuscated name; the library makes
 * the policies, so this one passes its calls to one.
 */
package E

import androidx.compose.ui.layout.MeasurePolicy

class j(policy: MeasurePolicy) : MeasurePolicy by policy
