/* Stand-in: kotlinx.coroutines.flow.Flow under its obfuscated name. */
package vg;

import kotlinx.coroutines.flow.Flow;

public interface h_2<T> extends Flow<T> {
}
