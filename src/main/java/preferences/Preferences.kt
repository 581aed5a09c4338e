package preferences

import settings.SettingsRepository

/** The settings a list screen keeps between its showings. */
class Preferences(val settings: SettingsRepository)
