package permissions

/** Where a runtime permission stands: granted, refused by the user, or not asked for yet. */
sealed class PermissionState {
    object Granted : PermissionState()

    object Denied : PermissionState()

    object Neutral : PermissionState()
}
