package app.settings

/** The settings repository that CoreBindingFactory's settings case gives when the container has no Context. */
class NoOpSettingsRepository
