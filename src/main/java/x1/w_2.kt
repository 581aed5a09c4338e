/* Stand-in: androidx.core.view.SoftwareKeyboardControllerCompat under its obfuscated name. */
package x1

typealias w_2 = androidx.core.view.SoftwareKeyboardControllerCompat
