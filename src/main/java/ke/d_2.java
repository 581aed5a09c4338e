/* The binding kinds under their obfuscated name. */
package ke;

public enum d_2 {
    PROVIDER,
    SINGLETON
}
