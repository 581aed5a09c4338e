package screens

/** A screen as analytics names it. */
open class Screen(@JvmField val id: String, @JvmField val name: String)
