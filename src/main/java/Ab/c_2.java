/* binding.BindingResolver under its obfuscated name, p being resolve. */
package Ab;

public final class c_2 {
    private c_2() {
    }

    public static Object p(Object lookup) {
        return binding.BindingResolver.resolve(lookup);
    }
}
