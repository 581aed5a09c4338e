package storage

import app.settings.LocalStorageNode
import settings.thuziStorage

/** Where the attendee's registration is kept: the registration's preferences in the app's local storage. */
class ProfileStorage(val preferences: LocalStorageNode) {
    /** The preferences that hold the registration's session. */
    val registrationStore: LocalStorageNode
        get() = preferences

    /** The registration's credentials, the attendee's credential among them. */
    val credentialStore
        get() = preferences.thuziStorage()
}
