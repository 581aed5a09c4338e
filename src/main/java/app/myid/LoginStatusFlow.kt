/*
 * Turns a stream of nullable swids into login state: each value is stored in settings, then true
 * is emitted for an id and false for null.
 */
package app.myid

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import locator.SettingsLocator

class LoginStatusFlow(
    private val upstream : Flow<String?>,
    private val service : MyIdDependencies,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(LoginStatusCollector(collector, service))

    private class LoginStatusCollector(
        private val collector: FlowCollector<Boolean>,
        private val service : MyIdDependencies,
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            val settings = SettingsLocator.resolve(service.localStorage)
            // Null is stored too, so logging out clears the saved swid before false is emitted.
            settings.setSwid(value)
            collector.emit(value != null)
        }
    }
}
