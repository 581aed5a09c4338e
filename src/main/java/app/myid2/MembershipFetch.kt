/* What My ID's screens ask of MyIdViewModel beyond its own members: the membership fetch and its cache, signing in and joining. */
package app.myid2

import app.myid.MembershipInfoLoader as MembershipLookup
import app.myid.accounts
import app.settings.CommonUtils
import com.allevan.app.myId.entity.MembershipInfo
import com.evtetec.id.android.OneID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import logging.warn

/**
 * The signed-in member's membership, looked up off the main thread; each one found marks the
 * membership loaded (MembershipInfoLoader) and is kept in the view model's cache.
 */
@Suppress("UNCHECKED_CAST")
fun MyIdViewModel.fetchMembershipInfo(): Flow<MembershipInfo> =
    flow(MembershipLookup(oneIdService))
        .flowOn(Dispatchers.IO)
        .onEach(MembershipInfoLoader(this, null) as suspend (MembershipInfo) -> Unit)
        .onEach { membershipCache.add(it) }

/** The memberships fetched since the last reset, kept with the view model and dropped with it. */
class MembershipCache : CopyOnWriteArrayList<MembershipInfo>(), AutoCloseable {
    override fun close() = clear()
}

val MyIdViewModel.membershipCache: MembershipCache
    get() = synchronized(this) { getCloseable(MembershipCache::class.java.name) ?: MembershipCache().also { addCloseable(MembershipCache::class.java.name, it) } }

/** Starts [onSignIn], the sign-in, once the sign-in SDK is up. */
fun MyIdViewModel.signIn(onSignIn: () -> Unit) {
    if (OneID.instance == null) return CommonUtils.getApp().logger.warn("Signing in before the sign-in SDK is initialized")
    onSignIn()
}

/** Joining My ID, through the app's accounts. */
fun MyIdViewModel.createAccount() = CommonUtils.getApp().accounts.join()
