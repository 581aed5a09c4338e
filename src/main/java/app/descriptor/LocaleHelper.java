/*
 * Stand-in: kotlin-reflect's getOrCreateModule(Class), the runtime module of a class; kotlin-reflect
 * keys modules by class loader, which this shell hands back.
 */
package app.descriptor;

public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Object resolve(Class<?> source) {
        return source.getClassLoader();
    }
}
