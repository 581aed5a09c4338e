/* Stand-in: okhttp3.OkHttpClient under a readable name. */
package http

open class OkHttpClient : okhttp3.OkHttpClient()
