/* Stand-in: kotlin-reflect's ClassId under its obfuscated name; a shell with the members the app's copies call. */
package Mf;

public final class b_2 {
    private b_2() {
    }
}
