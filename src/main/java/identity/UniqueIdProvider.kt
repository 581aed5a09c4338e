package identity

/** The installation's unique id, when it has one (layoutdata.ServiceFactory case 0). Nothing in the repository implements or binds it. */
interface UniqueIdProvider {
    fun getUniqueId(): String?
}
