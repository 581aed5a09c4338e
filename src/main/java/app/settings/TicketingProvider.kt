package app.settings

/** A ticketing provider whose login e-mail the user storage keeps, under the provider's [key]. */
enum class TicketingProvider(@JvmField val key: String) {
    THUZI("showclix"),
}
