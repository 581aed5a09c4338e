/* Stand-in: kotlinx.coroutines' SupervisorJobImpl under a readable name, over a real SupervisorJob. */
package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

class SupervisorJobImpl : CompletableJob by SupervisorJob()
