package permissionmanager

import android.content.Context

/** permissions.PermissionManager under the name its binding is looked up by. */
class PermissionManager(context: Context) : permissions.PermissionManager(context)
