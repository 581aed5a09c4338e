/* Stand-in: kotlin-reflect's TypeParameterUpperBoundEraser under its obfuscated name; a shell with the members the app's copies call. */
package dg;

public interface d0_2 {
    /** getErasedUpperBound */
    Object b(nf.a0_2 typeParameter, reflect.types.JavaTypeAttributes attributes);
}
