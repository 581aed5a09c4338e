/* Stand-in: kotlin-reflect's SimpleType under its obfuscated name; a shell with the members the app's copies call. */
package dg;

public abstract class H_2 extends B_2 {
}
