/* Stand-in: a Play Services value supplier under its obfuscated name. */
package v5;

public interface I_2 {
    Object b();
}
