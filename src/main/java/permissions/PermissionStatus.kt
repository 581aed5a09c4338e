package permissions

/** PermissionState under the name the condition code gives it. */
typealias PermissionStatus = PermissionState
