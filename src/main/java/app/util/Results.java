/* binding.BindingResolver under the name the commands' binding factories use: unwrap is its resolve. */
package app.util;

import binding.BindingResolver;

public final class Results {
    private Results() {
    }

    public static Object unwrap(Object lookup) {
        return BindingResolver.resolve(lookup);
    }
}
