/* What My ID's services offer beyond their parts: the token, the sign-in SDK's account store, and the fallback that creates a membership. */
package app.myid

import android.content.Context
import com.allevan.app.myId.entity.MembershipInfo
import com.evtetec.id.android.GuestStore
import com.evtetec.id.android.OneID
import di.appContainer
import di.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The signed-in guest's token, from the OneID library. */
val MyIdDependencies.tokenProvider: OneIdTokenProvider
    get() = OneIdTokenProvider(oneIDLibrary)

/** The sign-in SDK's account store, whose session holds the signed-in guest's credentials (read from its storage before its start). */
val MyIdDependencies.accountStore: GuestStore
    get() = OneID.instance?.guestStore ?: GuestStore.stored(appContainer().get<Context>())

/**
 * The membership when the lookup finds none: the guest is registered as a member with the custom
 * config's subscriber API, then looked up again.
 */
fun MyIdDependencies.membershipFlow(customConfig: Map<String, String>): Flow<MembershipInfo> = flow {
    val downstream = this
    CreateMembershipInfoCoroutine(this@membershipFlow, customConfig).invoke(FlowCollector { info -> if (info != null) downstream.emit(info) })
}
