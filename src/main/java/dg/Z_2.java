/* Stand-in: kotlin-reflect's TypeConstructor under its obfuscated name; a shell with the members the app's copies call. */
package dg;

public interface Z_2 {
    /** getDeclarationDescriptor */
    nf.h_2 r();
}
