/*
 * Stand-in: kotlin-reflect's DescriptorUtilsKt under its obfuscated name (e being getBuiltIns, f
 * getClassId); a shell: its declarations belong to no module, so their built-ins are the fallback
 * ones and they have no class id.
 */
package Tf;

public final class e_2 {
    private e_2() {
    }

    public static kf.k_2 e(nf.e_2 descriptor) {
        return mf.b_2.f;
    }

    public static Mf.b_2 f(nf.e_2 descriptor) {
        return null;
    }
}
