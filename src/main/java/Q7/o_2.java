/* Stand-in: the ZXing Result of a decoded code under its obfuscated name, a being its text. */
package Q7;

public final class o_2 {
    public final String a;

    public o_2(String text) {
        this.a = text;
    }
}
