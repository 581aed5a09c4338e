/* Stand-in: kotlin-reflect's ClassifierDescriptor under its obfuscated name; a shell with the members the app's copies call. */
package nf;

public interface h_2 extends model.ClassifierDecl {
    /** getDefaultType */
    dg.H_2 w();
}
