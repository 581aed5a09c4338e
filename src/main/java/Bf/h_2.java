/* Stand-in: kotlin-reflect's RawSubstitution under its obfuscated name; a shell with the members the app's copies call. */
package Bf;

public interface h_2 {
}
