/*
 * Stand-in for the identity SDK's core parts (the SDK is not served on Maven Central): the
 * registry of its configuration, its state, the swid it tracks, and the migration of older stored
 * data (none here). DataStore, Environment, LegacyStore, LifecycleState and AccountRegistry are
 * parts its graph provides that nothing here calls.
 */
package app.core

import com.evtetec.id.android.OneIdCompanion
import com.evtetec.id.android.tracker.TrackerEventKey
import core.SessionState
import r4.SdkState

/** Holds the configuration the SDK was initialized with. */
class ServiceLocator {
    @Volatile
    private var companion: OneIdCompanion? = null

    fun register(companion: OneIdCompanion) {
        this.companion = companion
    }

    fun isConfigured(): Boolean = companion != null

    fun get(): OneIdCompanion = companion ?: throw IllegalStateException("OneID has not been initialized yet. No Config")
}

/** Where the SDK is in its start, the event that started it, and the session it checks. */
class StateMachine {
    @Volatile
    private var state = SdkState.Initializing

    @Volatile
    private var eventKey: TrackerEventKey? = null

    @Volatile
    private var session: SessionState? = null

    fun getState(): SdkState = state

    fun setState(state: SdkState) {
        this.state = state
    }

    fun getEventKey(): TrackerEventKey? = eventKey

    fun setEventKey(eventKey: TrackerEventKey?) {
        this.eventKey = eventKey
    }

    fun setSession(session: SessionState?) {
        this.session = session
    }

    fun beginRefresh() {
        state = SdkState.Refreshing
    }
}

/** What a migration did: from where to where, and the details when there was one. */
class Descriptor(
    @JvmField val source: String?,
    @JvmField val destination: String?,
    @JvmField val details: String?,
    @JvmField val succeeded: Boolean,
)

/** Moves data that older versions stored; this version stores it where it always did. */
class MigrationHandler {
    fun needsMigration(): Boolean = false

    fun migrate(): Descriptor = Descriptor(null, null, null, true)
}

/** The swid of the signed-in guest, as the tracker reports it. */
interface DescriptorOwner {
    fun get(): String?

    fun setSwid(swid: String?)
}

class ExternalClient : DescriptorOwner {
    @Volatile
    private var swid: String? = null

    override fun get(): String? = swid

    override fun setSwid(swid: String?) {
        this.swid = swid
    }
}

enum class InitState { Initializing, Ready }

class InitStateHolder {
    @JvmField
    var state: InitState? = null
}

interface DataStore

class DataStoreImpl : DataStore

interface Environment

class EnvironmentImpl : Environment

interface LegacyStore

class LegacyStoreImpl : LegacyStore

interface LifecycleState

interface AccountRegistry

class AccountRegistryImpl : AccountRegistry
