/*
 * Starts and stops the app's services by their identifiers. The content's services configuration
 * gives each its start: an AT_LAUNCH service runs from the app's start, a BY_USER one (and one the
 * configuration does not name) only once the user allows it. Consent (app.consent) switches each
 * category's services as the user's choice for that category arrives; a refusal stops a service
 * whatever its start.
 */
package services

import com.allevan.core.services.manager.ServicesConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class ServiceManager(configuration: ServicesConfiguration) {
    private val enabled = MutableStateFlow<Set<ServiceIdentifier>>(
        configuration.services.filterValues { it.start == ServicesConfiguration.Start.AT_LAUNCH }.keys.mapTo(HashSet(), ::ServiceIdentifier),
    )

    fun setEnabled(services: Set<ServiceIdentifier>, enabled: Boolean) {
        this.enabled.update { if (enabled) it + services else it - services }
    }

    fun isEnabled(service: ServiceIdentifier): Boolean = service in enabled.value

    /** Whether [service] runs, now and as it changes. */
    fun observeEnabled(service: ServiceIdentifier): Flow<Boolean> = enabled.map { service in it }.distinctUntilChanged()
}
