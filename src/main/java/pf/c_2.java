/* Stand-in: kotlin-reflect's PlatformDependentDeclarationFilter (a_2.a being All) under its obfuscated name; a shell with the members the app's copies call. */
package pf;

public interface c_2 {
    final class a_2 implements c_2 {
        public static final a_2 a = new a_2();
    }
}
