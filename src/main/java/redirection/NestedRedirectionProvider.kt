package redirection

import com.allevan.interfacekit.navigation.layout.RedirectionHash

/** A screen that holds other screens and can show the one a redirection asks for. */
interface NestedRedirectionProvider {
    fun redirectionHashes(): List<RedirectionHash>

    fun redirect(hash: RedirectionHash)
}
