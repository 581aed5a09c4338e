/*
 * Holds a project identifier and its OTA API URL as a serializable value supplying its own
 * serializer.
 */
package com.allevan.core.content.projectswitcher

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import recipe.Recipe

@Serializable
data class ProjectParams(
    val project: String,
    val otaApiUrl: String,
) : Recipe<ProjectParams> {
    override fun selfSerializer(): KSerializer<ProjectParams> {
        return ProjectParams.serializer()
    }
}
