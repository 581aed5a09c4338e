/*
 * A single-method interface, so Kotlin lambdas convert to it.
 */
package functions

fun interface UnaryFunction {
    fun apply(value: Any?): Any?
}
