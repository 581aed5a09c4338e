/* Stand-in: kotlin.jvm.functions.Function0 under a readable name in the obfuscated package. */
package We;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
