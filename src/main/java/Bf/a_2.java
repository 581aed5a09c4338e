/* Stand-in: kotlin-reflect's JavaTypeAttributes (the erasure attributes' base) under its obfuscated name; a shell with the members the app's copies call. */
package Bf;

public interface a_2 {
}
