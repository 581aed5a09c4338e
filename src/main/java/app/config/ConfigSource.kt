package app.config

/**
 * The source of the app's configuration (app.core.ConfigurationSource, the core configuration's
 * file), which CoreBindingFactory's settings case hands the settings repository.
 */
interface ConfigSource
