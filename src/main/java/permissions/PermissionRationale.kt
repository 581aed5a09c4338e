package permissions

/** Shows the user why the app asks for a permission, before it asks. */
fun interface PermissionRationale {
    suspend fun show(): Boolean
}
