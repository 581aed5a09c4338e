package app.myid

import com.evtetec.id.android.GuestCallbackData
import r4.TokenResultCallback
import r4.t_2

/** Hands the sign-in UI's outcome to [callback]: the signed-in guest, or the failure. */
class OneIdLoginCallback(private val callback: t_2) : TokenResultCallback<GuestCallbackData> {
    override fun onSuccess(data: GuestCallbackData) = callback.b(data)

    override fun onFailure(data: GuestCallbackData) = callback.a(data)
}

/** What a sign-in reports: the signed-in guest's swid, or null when the sign-in failed. */
typealias LoginInfo = String?
