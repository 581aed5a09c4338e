/* Stand-in: kotlin.jvm.functions.Function3 under a readable name in the obfuscated package. */
package We;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
