/* Stand-in: kotlin-reflect's CallableMemberDescriptor (a_2 its Kind) under its obfuscated name; a shell with the members the app's copies call. */
package nf;

public interface b_2 {
    enum a_2 {
        DECLARATION
    }
}
