package collections

import core.ValuePair

/** mapOf, for the app's Java code. */
object DescriptorOwner {
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: ValuePair<K, V>): Map<K, V> = pairs.associate { it.first to it.second }
}
