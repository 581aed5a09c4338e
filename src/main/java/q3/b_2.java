/* Stand-in: androidx.security.crypto.MasterKeys under its obfuscated name, a being KEY_SIZE. */
package q3;

public final class b_2 {
    public static final int a = 256;

    private b_2() {
    }
}
