/*
 * Carries a version and a schema number as one serializable value that is visible only within this
 * module.
 */
package com.allevan.core.content.archive

import kotlinx.serialization.Serializable

@Serializable
internal data class VersionConfiguration(
    val version: Int,
    val schema: Int,
)
