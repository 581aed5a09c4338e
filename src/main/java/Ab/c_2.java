/*
 * Stand-in: the container helpers under their obfuscated name: p being BindingResolver.resolve
 * (the instance a lookup found) and o the fragment a value is, if it is one.
 */
package Ab;

import U1.l_2;
import binding.BindingResolver;

public final class c_2 {
    private c_2() {
    }

    public static Object p(Object lookup) {
        return BindingResolver.resolve(lookup);
    }

    public static l_2 o(Object value) {
        return value instanceof l_2 ? (l_2) value : null;
    }
}
