package com.allevan.app.myId.entity

import kotlinx.serialization.Serializable

/** A membership level, as the membership API names it. */
@Serializable
enum class Level { GOLD, GOLDFAMILY, FREE, NONE }
