package app.settings

/** The local storage that CoreBindingFactory's settings case gives when the container has no Context: it keeps nothing. */
class NoOpSettingsRepository : SettingsResolver(null)
