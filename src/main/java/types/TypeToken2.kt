package types

import kotlin.reflect.KClass

/** The type a container lookup asks for. */
class TypeToken2<T>(@JvmField val type: KClass<*>)
