package app.config

/** The source of the app's configuration that CoreBindingFactory's settings case hands the settings repository. */
interface ConfigSource
