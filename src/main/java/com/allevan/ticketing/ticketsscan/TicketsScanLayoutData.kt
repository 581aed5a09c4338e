package com.allevan.ticketing.ticketsscan

/** The tickets-scan screen's layout data: its content (tickets.TicketsScanFragment). */
class TicketsScanLayoutData(@JvmField val content: Any?)
