/* Stand-in: kotlin-reflect's ReceiverParameterDescriptor under its obfuscated name; a shell with the members the app's copies call. */
package nf;

public interface S_2 {
}
