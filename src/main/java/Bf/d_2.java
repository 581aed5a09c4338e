/* Stand-in: kotlin-reflect's LazyJavaResolverContext under its obfuscated name, d being its type parameter eraser. */
package Bf;

public final class d_2 {
    public final dg.d0_2 d;

    public d_2(dg.d0_2 d) {
        this.d = d;
    }
}
