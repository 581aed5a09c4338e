/* Stand-in: kotlin-reflect's JavaClassifierType under its obfuscated name; a shell with the members the app's copies call. */
package Df;

public interface j {
    /** isRaw */
    boolean v();
}
