package app.signature

/** Signs the app's requests (only what app.supplier's lazy values name). */
interface SignatureProvider {
    fun sign(payload: String): String
}
