package app.signature

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request's API key: the key in its x-api-key header, or [apiKey]'s for a client whose
 * calls name none, goes out as the signature that [client] makes with it.
 */
class SigningInterceptor(private val client: SignatureGeneratorClient, private val apiKey: () -> String? = { null }) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val key = request.header(HEADER) ?: apiKey() ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER, client.sign(null, key)).build())
    }

    private companion object {
        const val HEADER = "x-api-key"
    }
}
