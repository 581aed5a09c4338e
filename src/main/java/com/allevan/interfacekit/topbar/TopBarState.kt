package com.allevan.interfacekit.topbar

import kotlinx.serialization.Serializable

/** The buttons a screen's top bar shows, each with the action it dispatches. */
@Serializable
data class TopBarState<A>(@JvmField val buttons: List<TopBarButton<A>>) {
    /** An icon by name or a drawable, the key of its accessibility label, and its action. */
    @Serializable
    data class TopBarButton<A>(
        @JvmField val icon: String?,
        @JvmField val drawable: Int?,
        @JvmField val accessibilityLabel: String,
        @JvmField val action: A,
    )
}
