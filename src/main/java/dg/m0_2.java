/* Stand-in: kotlin-reflect's TypeUsage under its obfuscated name; a shell with the members the app's copies call. */
package dg;

public interface m0_2 {
}
