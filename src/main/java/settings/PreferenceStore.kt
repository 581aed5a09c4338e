package settings

/** Where the state of the app's content updates is kept. */
interface PreferenceStore
