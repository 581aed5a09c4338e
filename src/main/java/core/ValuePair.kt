package core

/** Two values, as kotlin.Pair holds them. */
data class ValuePair<A, B>(@JvmField val first: A, @JvmField val second: B)
