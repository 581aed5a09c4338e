/*
 * Stand-in: kotlin.jvm.internal.ReflectionFactory under its obfuscated name, b being
 * getOrCreateKotlinClass and g property1. Its KClasses are ef.c_2 objects that the app container
 * keys by their Java class (ClassBasedDeclarationContainer.jClass); all else is the stdlib KClass.
 */
package Xe

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass

open class I_2 : ReflectionFactory() {
    fun b(javaClass: Class<*>): ef.c_2<*> = getOrCreateKotlinClass(javaClass)

    override fun getOrCreateKotlinClass(javaClass: Class<*>): ef.c_2<*> = ClassRef(javaClass)

    /** property1; the result is the reference itself, typed as the caller's KProperty. */
    @Suppress("UNCHECKED_CAST")
    fun <T> g(property: PropertyReference1): T = property1(property) as T

    private class ClassRef<T : Any>(override val jClass: Class<T>) :
        ef.c_2<T>,
        ClassBasedDeclarationContainer,
        KClass<T> by kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass) as KClass<T> {

        override fun equals(other: Any?): Boolean =
            other is ClassBasedDeclarationContainer &&
                other.jClass.kotlin.javaObjectType == jClass.kotlin.javaObjectType

        override fun hashCode(): Int = jClass.kotlin.hashCode()

        override fun toString(): String = jClass.kotlin.toString()
    }
}
