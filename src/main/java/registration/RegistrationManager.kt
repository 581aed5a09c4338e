package registration

/** The attendee's registration with the event, which My ID's view model is handed. */
class RegistrationManager
