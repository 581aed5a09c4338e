package release

/** Something that wants to hear when new content is released to the app. */
interface ListenerHub
