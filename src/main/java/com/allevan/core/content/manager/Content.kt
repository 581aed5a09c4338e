package com.allevan.core.content.manager

/** One version of the app's content. */
data class Content(@JvmField val schema: Int, @JvmField val version: Int, @JvmField val revision: Int)
