package network

import di.DIContainer

/** Builds the event's remote repositories from the app container. */
class RepositoryFactory(val container: DIContainer)
