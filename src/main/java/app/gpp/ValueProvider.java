/* Stand-in: Gson's ObjectConstructor under the name app.gpp's merged classes implement, createInstance being construct. */
package app.gpp;

import com.google.gson.internal.ObjectConstructor;

public interface ValueProvider extends ObjectConstructor<Object> {
    Object createInstance();

    @Override
    default Object construct() {
        return createInstance();
    }
}
