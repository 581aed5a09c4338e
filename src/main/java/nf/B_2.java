/* Stand-in: kotlin-reflect's Modality under its obfuscated name; a shell with the constants the app's copies use. */
package nf;

public enum B_2 {
    OPEN
}
