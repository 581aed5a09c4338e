package session

import datasource.DataSourceFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import program.ProgramStore

/** The event's performers as list items, those with any of [tags] (all when null). */
class SessionObserver(private val store: ProgramStore, private val tags: Collection<String>?) : DataSourceFactory.Source {
    override fun items(): List<DataSourceFactory.Item> = runBlocking { store.observeByTags(tags).first() }
        .map { DataSourceFactory.Item(it.itemId, it.name, it.subtitle, it.photos.firstOrNull(), null, it.tags) }
}
