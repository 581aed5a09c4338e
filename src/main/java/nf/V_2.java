/* Stand-in: kotlin-reflect's SourceElement under its obfuscated name, a being NO_SOURCE. */
package nf;

public final class V_2 {
    public static final V_2 a = new V_2();

    private V_2() {
    }
}
