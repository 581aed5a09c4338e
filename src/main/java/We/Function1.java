/* Stand-in: kotlin.jvm.functions.Function1 under a readable name in the obfuscated package. */
package We;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
