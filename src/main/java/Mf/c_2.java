/* Stand-in: kotlin-reflect's FqName under its obfuscated name. */
package Mf;

public final class c_2 {
    public final String fqName;

    public c_2(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public String toString() {
        return fqName;
    }
}
