package registry

import kotlin.reflect.KClass

/** The key of one binding: its type and its tag. */
data class BindingEntry(@JvmField val type: KClass<*>, @JvmField val tag: Any)
