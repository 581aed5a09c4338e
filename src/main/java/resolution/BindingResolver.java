/* binding.BindingResolver under another name, unwrap being its resolve. */
package resolution;

public final class BindingResolver {
    private BindingResolver() {
    }

    public static Object unwrap(Object lookup) {
        return binding.BindingResolver.resolve(lookup);
    }
}
