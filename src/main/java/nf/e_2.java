/* Stand-in: kotlin-reflect's ClassDescriptor under its obfuscated name; a shell with the members the app's copies call. */
package nf;

public interface e_2 extends model.ClassDecl, model.ScopeOwner {
    S_2 S0();
}
