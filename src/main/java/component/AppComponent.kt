package component

import content.ContentRepository

/** The log that DefaultLocaleManager keeps as its store. */
interface AppComponent : ContentRepository
