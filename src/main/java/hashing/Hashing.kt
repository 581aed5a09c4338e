package hashing

/** [hash] plus the hash of [value] (0 for null), times [multiplier]: how a data class mixes in its next field. */
object Hashing {
    @JvmStatic
    fun accumulate(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
