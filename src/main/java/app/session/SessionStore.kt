package app.session

/** The session's store that CoreBindingFactory's settings case hands the settings repository, looked up lazily. */
interface SessionStore
