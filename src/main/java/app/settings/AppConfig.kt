package app.settings

/** The app's configuration: where its content comes from. */
class AppConfig(val contentUrl: String)
