package modules

import di.DIContainer
import registration.Registrar

/** A set of bindings: registered first, then attached once every module is registered. */
interface Module {
    fun register(registrar: Registrar)

    fun onAttach(container: DIContainer) {}
}
