package com.allevan.event.stage

/** Where schedule items take place; its colour, if any, marks its items. */
data class Stage(@JvmField val id: Long, @JvmField val name: String, @JvmField val color: Int? = null)
