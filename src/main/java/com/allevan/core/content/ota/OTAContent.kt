package com.allevan.core.content.ota

/** Content offered over the air, by its id. */
data class OTAContent(val id: String)
