package app.myid2

import app.myid.MembershipInfoLoader as MembershipLookup
import com.allevan.app.myId.entity.MembershipInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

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
