package types

import ef.ClassReference_2

/** A Kotlin class as runtime.Reflection hands it out: the KClass of [javaClass]. */
class TypeToken<T : Any>(javaClass: Class<*>) : ClassReference_2<T>(javaClass)
