/*
 * Switches the app's services on and off by their identifiers; consent (app.consent) switches
 * each category's services as the user's choice for that category arrives. A service that was
 * never switched on counts as off.
 */
package services

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ServiceManager {
    private val enabled = MutableStateFlow<Set<ServiceIdentifier>>(emptySet())

    fun setEnabled(services: Set<ServiceIdentifier>, enabled: Boolean) {
        this.enabled.update { if (enabled) it + services else it - services }
    }

    fun isEnabled(service: ServiceIdentifier): Boolean = service in enabled.value
}
