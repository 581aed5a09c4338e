/*
 * Stand-in: the consent SDK (OneTrust's OTPublishersHeadlessSDK), which is not served. startSDK
 * broadcasts each stored group's status (action: the group's id, extra OTT_EVENT_STATUS: 1 given,
 * 0 refused), downloads the domain's consent data in the app's language from the consent data
 * server at the storage location (stubs/onetrust/ConsentDataServer.kt on this machine), keeps it,
 * then broadcasts each group's status again and writes the IAB GPP strings. Its banner and
 * preference centre are dialogs on the app's activity; the user's choice is kept, broadcast,
 * written to the GPP strings and sent to the server as a consent receipt.
 */
package com.lansano.otpublishers.headless.Public

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.gpp.CtdpaStringTask
import app.gpp.UcpaStringTask
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ConsentStore
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.gpp.templates.ColoradoGppTemplate
import com.lansano.otpublishers.headless.gpp.templates.UsNationalGppTemplate
import converter.scalars.ScalarsConverterFactory
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

class OTPublishersHeadlessSDK(context: Context) {
    private val context = context.applicationContext
    private val store = ConsentStore(this.context)
    private val main = Handler(Looper.getMainLooper())
    private var api: ConsentDataApi? = null
    private var domain = ""

    private interface ConsentDataApi {
        @GET("consent/{domain}/{language}")
        fun data(@Path("domain") domain: String, @Path("language") language: String): Call<String>

        @POST("consent/{domain}/receipts")
        fun receipt(@Path("domain") domain: String, @Body receipt: String): Call<String>
    }

    fun startSDK(storageLocation: String, domainIdentifier: String, languageCode: String, params: OTSdkParams?, callback: OTCallback) {
        broadcast(store.groups.map { it.getString("id") })
        val api = try {
            Retrofit.Builder().baseUrl(storageLocation.removeSuffix("/") + "/")
                .addConverterFactory(ScalarsConverterFactory()).build().create(ConsentDataApi::class.java)
        } catch (e: IllegalArgumentException) {
            return callback.onFailure(OTResponse(TYPE, 0, "Bad storage location $storageLocation"))
        }
        this.api = api
        domain = domainIdentifier
        api.data(domainIdentifier, languageCode).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                main.post { loaded(response, domainIdentifier, callback) }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                main.post { callback.onFailure(OTResponse(TYPE, 0, "Consent data of $domainIdentifier not loaded: $t")) }
            }
        })
    }

    private fun loaded(response: Response<String>, domainIdentifier: String, callback: OTCallback) {
        val data = response.body()?.let { body -> try { JSONObject(body) } catch (e: JSONException) { null } }
        if (data == null) {
            return callback.onFailure(OTResponse(TYPE, response.code(), "No consent data for $domainIdentifier: ${response.message()}"))
        }
        store.saveData(data)
        broadcast(store.groups.map { it.getString("id") })
        updateGppStrings()
        callback.onSuccess(OTResponse(TYPE, 200, "Consent data of $domainIdentifier loaded"))
    }

    /** True once the consent data is loaded while the user has not chosen yet. */
    fun shouldShowBanner(): Boolean = store.data != null && !store.hasChosen

    fun showBannerUI(activity: AppCompatActivity) {
        val texts = store.data?.optJSONObject("texts") ?: return
        AlertDialog.Builder(activity)
            .setTitle(texts.optString("title"))
            .setMessage(texts.optString("text"))
            .setPositiveButton(texts.optString("acceptAll")) { _, _ -> save(store.groups.associate { it.getString("id") to 1 }) }
            .setNegativeButton(texts.optString("rejectAll")) { _, _ ->
                save(store.groups.associate { it.getString("id") to if (it.optBoolean("alwaysActive")) 1 else 0 })
            }
            .setNeutralButton(texts.optString("settings")) { _, _ -> showPreferenceCenterUI(activity) }
            .show()
    }

    /** One switch per group; the always-active groups stay on. */
    fun showPreferenceCenterUI(activity: AppCompatActivity) {
        val texts = store.data?.optJSONObject("texts") ?: return
        val groups = store.groups
        val checked = BooleanArray(groups.size) { groups[it].optBoolean("alwaysActive") || store.status(groups[it].getString("id")) == 1 }
        AlertDialog.Builder(activity)
            .setTitle(texts.optString("preferenceCenter"))
            .setMultiChoiceItems(groups.map { it.optString("name") }.toTypedArray(), checked) { dialog, which, isChecked ->
                checked[which] = isChecked || groups[which].optBoolean("alwaysActive")
                if (checked[which] != isChecked) (dialog as AlertDialog).listView.setItemChecked(which, true)
            }
            .setPositiveButton(texts.optString("save")) { _, _ -> save(groups.indices.associate { groups[it].getString("id") to if (checked[it]) 1 else 0 }) }
            .show()
    }

    private fun save(statuses: Map<String, Int>) {
        store.saveStatuses(statuses)
        broadcast(statuses.keys)
        updateGppStrings()
        val receipt = JSONObject().put("statuses", JSONObject(statuses)).toString()
        api?.receipt(domain, receipt)?.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (!response.isSuccessful) OTLogger.c(TYPE, 6, "Consent receipt refused: ${response.code()}")
            }

            override fun onFailure(call: Call<String>, t: Throwable) = OTLogger.c(TYPE, 6, "Consent receipt not sent: $t")
        })
    }

    private fun broadcast(groupIds: Collection<String>) {
        for (id in groupIds) {
            context.sendBroadcast(Intent(id).setPackage(context.packageName).putExtra("OTT_EVENT_STATUS", store.status(id)))
        }
    }

    private fun updateGppStrings() {
        UsNationalGppTemplate(context).saveUsNationalString()
        ColoradoGppTemplate(context).saveColoradoString()
        UcpaStringTask(context).computeAndStore()
        CtdpaStringTask(context).computeAndStore()
    }

    private companion object {
        const val TYPE = "OneTrust"
    }
}
