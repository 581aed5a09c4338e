/* Stand-in: a kotlinx.coroutines Flow under another obfuscated name, the same interface as vg.h_2. */
package vg;

public interface b_2<T> extends h_2<T> {
}
