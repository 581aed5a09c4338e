/* Stand-in: androidx.viewbinding.ViewBinding under its obfuscated name. */
package z3

typealias a_2 = androidx.viewbinding.ViewBinding
