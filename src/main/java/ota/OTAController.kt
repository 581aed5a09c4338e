package ota

import app.ota.OTAContentSource
import com.allevan.core.content.ota.ConcreteOTAManager
import settings.PreferenceStore

/** Controls the content updates over the air: which is available ([source]), and what the app has ([store]). */
class OTAController(store: PreferenceStore, source: OTAContentSource) : ConcreteOTAManager(store, source)
