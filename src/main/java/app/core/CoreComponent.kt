package app.core

/** What CoreBindingFactory builds for a kind it has no case for. */
class CoreComponent
