package ota

import app.ota.OTAContentSource
import settings.PreferenceStore

/** Controls the content updates over the air: which is available ([source]), and what was applied ([store]). */
class OTAController(val store: PreferenceStore, val source: OTAContentSource)
