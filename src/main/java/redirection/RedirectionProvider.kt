package redirection

import com.allevan.interfacekit.navigation.layout.RedirectionHash

/** A screen that a redirection can find by its hash. */
interface RedirectionProvider {
    val redirectionHash: RedirectionHash
}
