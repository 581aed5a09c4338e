package app.ticketing

/** Signs out of the ticket scanner once the user confirmed it. */
class LogoutConfirmation(private val fragment: TicketScanFragment) : () -> Unit {
    override fun invoke() = fragment.logout()
}
