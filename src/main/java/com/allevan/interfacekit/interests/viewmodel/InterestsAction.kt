package com.allevan.interfacekit.interests.viewmodel

import interests.InterestsSerializerFactory
import kotlinx.serialization.KSerializer

/** What the interests screen's user does: follow or unfollow an interest. */
sealed class InterestsAction {
    class Toggle(val id: String) : InterestsAction()

    companion object {
        private val cachedSerializer = lazy(InterestsSerializerFactory(0))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<InterestsAction> = cachedSerializer.value as KSerializer<InterestsAction>
    }
}
