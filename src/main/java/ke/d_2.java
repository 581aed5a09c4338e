/* The binding kind under its obfuscated name: a provider builds per lookup, a singleton once. */
package ke;

public enum d_2 {
    PROVIDER,
    SINGLETON
}
