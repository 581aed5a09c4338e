/* Stand-in: kotlin-reflect's TypeParameterDescriptor under its obfuscated name; a shell with the members the app's copies call. */
package nf;

public interface a0_2 {
}
