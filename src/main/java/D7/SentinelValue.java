/*
 * Stand-in: kotlinx.coroutines.internal.Symbol under a readable name in an obfuscated package, a
 * marker compared by identity. The int is the variant of the class R8 merged it into.
 */
package D7;

public final class SentinelValue {
    public final String symbol;

    public SentinelValue(String symbol, int variant) {
        this.symbol = symbol;
    }
}
