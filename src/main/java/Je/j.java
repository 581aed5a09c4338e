/* Stand-in: kotlin.Lazy under its obfuscated name. */
package Je;

import kotlin.Lazy;

public interface j<T> extends Lazy<T> {
}
