/*
 * Stand-in: kotlin.coroutines.Continuation under a readable name in the obfuscated package, a d_2.
 */
package Ne;

public interface Continuation<T> extends d_2<T> {
}
