/*
 * Stand-in: kotlin.jvm.internal.ClassReference as an ef.c_2, for Xe.I_2.b(Class) to return. The
 * KClass members are those of Reflection.getOrCreateKotlinClass(jClass); it equals and hashes like
 * that KClass.
 */
package ef

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

open class ClassReference_2<T : Any>(override val jClass: Class<*>) :
    c_2<T>,
    @Suppress("UNCHECKED_CAST") KClass<T> by (Reflection.getOrCreateKotlinClass(jClass) as KClass<T>) {

    override fun equals(other: Any?): Boolean =
        other is ClassBasedDeclarationContainer && objectType(other.jClass) == objectType(jClass)

    override fun hashCode(): Int = objectType(jClass).hashCode()

    override fun toString(): String = Reflection.getOrCreateKotlinClass(jClass).toString()

    private fun objectType(type: Class<*>): Class<*> = Reflection.getOrCreateKotlinClass(type).javaObjectType
}
