/* Stand-in: kotlinx.coroutines.SupervisorKt under a readable name, supervisorJob being SupervisorJob(). */
package jobs

import coroutines.SupervisorJobImpl

object JobFactory {
    @JvmStatic
    fun supervisorJob() = SupervisorJobImpl()
}
