package container

import di.DIContainer

/** What a binding's factory runs against: the container that asked. */
class ProviderContext(@JvmField val container: DIContainer)
