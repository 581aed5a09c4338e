/*
 * Carries a profile update's outcome: success and error go to CallbackData, plus optional guest,
 * changes, reauth and account-deletion results.
 */
package com.evtetec.id.android

import androidx.annotation.Keep
import r4.CallbackData

@Keep
data class UpdateProfileCallbackData(
    override val success: Boolean,
    override val error: OneIDError? = null,
    val guest: Guest? = null,
    val changes: Map<String, *>? = null,
    val didReauth: Boolean? = null,
    val accountDeleted: Boolean? = null,
) : CallbackData(success, error)
