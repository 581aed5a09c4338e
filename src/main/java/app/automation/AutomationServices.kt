/*
 * The automation services that the binding factories' automation cases (CoreBindingFactory and
 * InterfaceBindingFactory, kind 1) build over the saved activities and schedule items. No module
 * binds those cases and nothing calls a member of these services, so they only hold what the
 * cases hand in.
 */
package app.automation

import app.scheduler.AutomationScheduler
import content.ContentRepository
import kotlinx.coroutines.CoroutineScope
import store.KeyedStore

open class CoreAutomationService(
    val myActivities: KeyedStore<*>,
    val mySchedule: KeyedStore<*>,
    val scheduler: AutomationScheduler,
    val scope: CoroutineScope,
    val logger: ContentRepository,
)

class InterfaceAutomationService(
    myActivities: KeyedStore<*>,
    mySchedule: KeyedStore<*>,
    scheduler: AutomationScheduler,
    scope: CoroutineScope,
    logger: ContentRepository,
) : CoreAutomationService(myActivities, mySchedule, scheduler, scope, logger)
