/* Stand-in: kotlin-reflect's KotlinType under its obfuscated name; a shell with the members the app's copies call. */
package dg;

public abstract class B_2 {
}
