package alerts

import datasource.DataSourceFactory
import events.EventRepository
import kotlinx.coroutines.runBlocking

/** The event's activities as list items, those with any of [tags] (all when null). */
class AlertsSource(private val repository: EventRepository, private val tags: Collection<String>?) : DataSourceFactory.Source {
    override fun items(): List<DataSourceFactory.Item> = runBlocking { repository.activities() }
        .filter { activity -> tags == null || activity.tags.any(tags::contains) }
        .map { DataSourceFactory.Item(it.id, it.name, it.subtitle, it.photos.firstOrNull(), null, it.tags) }
}
