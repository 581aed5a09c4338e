package app.settings

/** The "settings" category under the installation's storage: plain strings, absent until written. */
class AppSettings(private val parent: InstallationStorage) : LocalStorageNode {
    private val path = parent.getPath().child("settings")

    override fun getPath() = path

    override fun getParent(): LocalStorageNode = parent

    override fun getContainer() = parent.getContainer()

    private fun string() = LocalStoragePropertyDelegate<String?>(
        { key: LocalStorageKey, container: LocalStorageContainer -> { container.getString(key) } },
        { key: LocalStorageKey, container: LocalStorageContainer -> { value: Any? -> container.putString(key, value as String?) } },
        null,
        { _: Any?, _: Any?, value: Any? -> value },
    )

    private val keyIdDelegate = string()
    private val accessTokenDelegate = string()

    /** The id of the API key that requests are signed with. */
    fun keyId(): LocalStorageProperty<String?> = keyIdDelegate.getValue(this, "keyId")

    /** The signed-in member's access token; null while signed out. */
    val accessToken: LocalStorageProperty<String?>
        get() = accessTokenDelegate.getValue(this, "accessToken")
}
