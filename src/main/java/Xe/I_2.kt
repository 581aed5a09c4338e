/*
 * Stand-in: kotlin.jvm.internal.ReflectionFactory under its obfuscated name, b being
 * getOrCreateKotlinClass and g property1. Its KClasses are ef.c_2 objects that the app container
 * keys by their Java class (ClassBasedDeclarationContainer.jClass); all else is the stdlib KClass.
 */
package Xe

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.ReflectionFactory

open class I_2 : ReflectionFactory() {
    fun b(javaClass: Class<*>): ef.c_2<*> = getOrCreateKotlinClass(javaClass)

    override fun getOrCreateKotlinClass(javaClass: Class<*>): ef.c_2<*> = ef.ClassReference_2<Any>(javaClass)

    /** property1; the result is the reference itself, typed as the caller's KProperty. */
    @Suppress("UNCHECKED_CAST")
    fun <T> g(property: PropertyReference1): T = property1(property) as T
}
