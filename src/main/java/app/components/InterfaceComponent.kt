package app.components

/** What InterfaceBindingFactory builds for a kind it has no case for. */
class InterfaceComponent
