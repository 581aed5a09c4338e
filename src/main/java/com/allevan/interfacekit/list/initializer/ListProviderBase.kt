package com.allevan.interfacekit.list.initializer

/**
 * ListProvider under the names a maps list gives its members: the items' id argument, the list the
 * user saves to and the analytics.
 */
abstract class ListProviderBase : ListProvider() {
    abstract fun getIdFieldName(): String

    abstract fun getMyLocationsName(): String

    abstract fun createAnalytics(listMode: ListMode, screenName: String): ListLayoutData.Analytics

    override fun getItemIdKey() = getIdFieldName()

    override fun getListName() = getMyLocationsName()

    override fun getAnalytics(listMode: ListMode, screenName: String) = createAnalytics(listMode, screenName)
}
