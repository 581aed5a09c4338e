package payload

/** What a request signature covers: the app's id and the signing key's id, joined by a colon. */
object Payloads {
    @JvmStatic
    fun build(appId: String?, keyId: String?): String = "$appId:$keyId"
}
