/*
 * Stand-in for the identity SDK's guest-controller replies (the SDK is not served on Maven
 * Central): {"data": ..., "error": {"keyCategory", "keyErrorCode", "keyErrorMessage"}}.
 */
package com.evtetec.id.android.services

import com.google.gson.JsonElement

class BaseGCResponse<T> {
    private val data: JsonElement? = null
    private val error: GCResponseError? = null

    /** The data, as the SDK's files read it (an H7.n_2). */
    @Suppress("UNCHECKED_CAST")
    fun getData(): T? = data?.takeUnless { it.isJsonNull }?.let { H7.n_2.wrap(it) as T }

    fun getError(): GCResponseError? = error

    override fun toString() = "BaseGCResponse(data=$data, error=$error)"
}

class GCResponseError {
    private val keyCategory: String? = null
    private val keyErrorCode: String? = null
    private val keyErrorMessage: String? = null

    fun getKeyCategory() = keyCategory

    fun getKeyErrorCode() = keyErrorCode

    fun getKeyErrorMessage() = keyErrorMessage

    override fun toString() = "GCResponseError(keyCategory=$keyCategory, keyErrorCode=$keyErrorCode, keyErrorMessage=$keyErrorMessage)"
}
