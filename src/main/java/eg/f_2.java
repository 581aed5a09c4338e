/* Stand-in: kotlin-reflect's KotlinTypeRefiner under its obfuscated name; a shell with the members the app's copies call. */
package eg;

public interface f_2 {
    /** findClassAcrossModuleDependencies */
    Object x(Mf.b_2 classId);
}
