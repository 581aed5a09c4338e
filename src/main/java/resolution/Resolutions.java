/* binding.BindingResolver under the name the performers feature calls. */
package resolution;

import binding.BindingResolver;

public final class Resolutions {
    private Resolutions() {
    }

    public static Object unwrap(Object lookup) {
        return BindingResolver.resolve(lookup);
    }
}
