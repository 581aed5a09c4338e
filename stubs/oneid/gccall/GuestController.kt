/*
 * Stand-in for the identity SDK's guest-controller client (the SDK is not served on Maven
 * Central): its Retrofit services, the call type whose replies go to a ResultHandler, and the
 * interceptors of its HTTP clients. The guest controller itself is stubs/guestcontroller.
 */
package app.gccall

import android.content.Context
import app.events.Tracker
import app.logging.Logger
import com.evtetec.id.android.OneIDSessionManager
import com.evtetec.id.android.services.BaseGCResponse
import com.google.gson.JsonObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** The guest controller's guest calls, under {guest controller}{client id}-{environment}/. */
interface GuestService {
    /** Signs a guest in by email, registering them when new: data {token, profile}. */
    @POST("guest/login")
    fun login(@Body body: JsonObject): GcCall<BaseGCResponse<H7.n_2>>

    /** A new token for a refresh token: data {token}. */
    @POST("guest/refresh-auth")
    fun refreshAuth(@Body body: JsonObject): GcCall<BaseGCResponse<H7.n_2>>

    /** The signed-in guest: data {profile}. */
    @GET("guest/{swid}")
    fun getGuest(@Path("swid") swid: String, @Header("Authorization") authorization: String): GcCall<BaseGCResponse<H7.n_2>>
}

/** The guest controller's calls by full address; the SDK makes none of them here. */
interface GcService

/** The guest controller's authorization calls; the SDK makes none of them here. */
interface GcAuthService

/** How a guest-controller call ended: a reply (HTTP success or not), or no reply. */
interface ResultHandler<T> {
    fun onHttpError(response: rh.C<*>)

    fun onSuccess(response: rh.C<T>, unconvertedResponse: rh.C<T>)

    fun onError(throwable: Throwable)
}

/** A guest-controller call, made in the background (its reply goes to a ResultHandler) or on the caller's thread. */
class GcCall<T>(private val call: Call<T>, private val logger: Logger) {
    /** Makes the call on this thread. */
    fun execute(): retrofit2.Response<T> = call.execute().also { logger.debug("o", "${call.request().url} -> ${it.code()}") }

    fun enqueue(handler: ResultHandler<T>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: retrofit2.Response<T>) {
                logger.debug("o", "${call.request().url} -> ${response.code()}")
                val reply = rh.C(response)
                if (response.isSuccessful) handler.onSuccess(reply, reply) else handler.onHttpError(reply)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                logger.warn("o", "${call.request().url} failed", t)
                handler.onError(t)
            }
        })
    }
}

/** Makes GcCall the return type of the SDK's Retrofit services. */
class GcCallAdapterFactory(private val logger: Logger) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != GcCall::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, GcCall<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): GcCall<Any> = GcCall(call, logger)
        }
    }
}

/** Asks the guest controller for JSON. */
class GcHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}

/** Names the app that calls. */
class GcContextInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-App-Id", context.packageName).build())
}

/** Names the tracker's session and whether a guest is signed in. */
class GcEventInterceptor : Interceptor {
    lateinit var tracker: Tracker
    lateinit var sessionManager: dagger.Lazy<OneIDSessionManager>

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        (tracker as? app.events.TrackerData)?.let { request.header("X-Session-Id", it.sessionId) }
        request.header("X-Signed-In", sessionManager.get().isActive().toString())
        return chain.proceed(request.build())
    }
}

/** Turns a guest-controller reply without a body into an HTTP error the handlers see as one. */
class GcResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful && response.body?.contentLength() == 0L) {
            return response.newBuilder().code(502).message("Empty reply").build()
        }
        return response
    }
}

