/* Stand-in: kotlinx.coroutines.CoroutineScope under its obfuscated name. */
package sg;

import kotlinx.coroutines.CoroutineScope;

public interface D_2 extends CoroutineScope {
}
