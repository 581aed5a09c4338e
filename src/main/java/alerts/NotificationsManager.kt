package alerts

import app.settings.AppConfig
import events.EventRepository
import translation.TranslationStore

/** The event's notices: where they are fetched ([appConfig]), their texts and the activities they point to. */
class NotificationsManager(val appConfig: Lazy<AppConfig>, val translations: TranslationStore, val repository: EventRepository)
