/*
 * Stand-in helper of the servers' stand-ins: how a server checks the app's signed API key (the
 * x-api-key header that app.signature.SigningInterceptor writes): the key id, a colon, and the
 * Base64 HMAC-SHA256 of "<app id>:<key id>" under the API key it shares with the app.
 */
package signature

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SignedKey(private val appId: String, private val keyId: String, private val apiKey: String) {
    fun accepts(header: String?): Boolean {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(apiKey.toByteArray(), "HmacSHA256")) }
        return header == "$keyId:" + Base64.getEncoder().encodeToString(mac.doFinal("$appId:$keyId".toByteArray()))
    }
}
