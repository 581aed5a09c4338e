/*
 * Keeps one shared instance in f. It is built in the static block and given c(true) before being
 * stored.
 */
package mf;

public final class b_2 extends kf.k_2 {
    public static final b_2 f;

    static {
        b_2 builtIns = new b_2(new cg.c_2("FallbackBuiltIns"));
        builtIns.c(true);
        f = builtIns;
    }

    @Override
    public final pf.c_2 p() {
        return pf.c_2.a_2.a;
    }

    public b_2(cg.c_2 storageManager) {
        super(storageManager);
    }
}
