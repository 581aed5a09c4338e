/*
 * Holds an archive file together with its secret as one serializable value, with the file
 * converted through FileSerializer since File has no built-in serializer.
 */
package com.allevan.core.content.archive

import java.io.File

import kotlinx.serialization.Serializable

import serializers.FileSerializer

@Serializable
public data class ContentArchive(
    @Serializable(with = FileSerializer::class) val file: File,
    val secret: String,
) {
    // The secret is left out of the string form on purpose.
    override fun toString(): String = "${this::class.simpleName}(file=$file)"
}
