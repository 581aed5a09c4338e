package app.myid

import android.content.Context
import di.DIContainer
import di.get

/** Joining My ID: the sign-in SDK's account creation. */
class Accounts(private val library: OneIdLibrary) {
    fun join(context: Context) {
        TODO()
    }
}

/** The app's My ID accounts. */
val DIContainer.accounts: Accounts
    get() = get()
