package delegates

import kotlin.reflect.KProperty

/** The delegated properties of the interfacekit's serializer holders (none but those they name). */
object DelegatedProperties {
    @JvmField
    val properties: Array<KProperty<Any>> = emptyArray()
}
