/*
 * Stand-in for the identity SDK's guest result (the SDK is not served on Maven Central): the
 * signed-in guest, or the error.
 */
package com.evtetec.id.android

import r4.CallbackData

class GuestCallbackData(success: Boolean, error: OneIDError?, val guest: Guest?) : CallbackData(success, error)
