package fragments

/** The base of the app's screens that view bindings and commands are attached to. */
open class HostFragment : Fragment()
