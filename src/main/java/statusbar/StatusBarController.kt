package statusbar

/** Sets up a screen's own handling of the status bar. */
interface StatusBarController {
    fun setUp()
}
