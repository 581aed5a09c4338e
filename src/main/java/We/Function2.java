/* Stand-in: kotlin.jvm.functions.Function2 under a readable name in the obfuscated package. */
package We;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
