/*
 * Stand-in: kotlin-reflect's KotlinBuiltIns under its obfuscated name (c being
 * createBuiltInsModule, e getAnyType, p getPlatformDependentDeclarationFilter); a shell: it builds
 * no module, so it has no types.
 */
package kf;

public abstract class k_2 {
    public final cg.m_2 storageManager;
    public boolean fallback;

    protected k_2(cg.m_2 storageManager) {
        this.storageManager = storageManager;
    }

    public final void c(boolean isFallback) {
        this.fallback = isFallback;
    }

    public dg.H_2 e() {
        return null;
    }

    public abstract pf.c_2 p();
}
