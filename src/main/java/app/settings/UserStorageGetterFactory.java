package app.settings;

/**
 * For each key and container, creates a DecodingValueProvider whose fallback, when nothing is
 * stored, is Ke.A_2.x.
 */
public final class UserStorageGetterFactory implements We.p_2 {
    @Override
    public final Object p(Object obj, Object obj2) {
        LocalStorageKey key = (LocalStorageKey) obj;
        LocalStorageContainer container = (LocalStorageContainer) obj2;
        Xe.m_2.e(key, "key");
        Xe.m_2.e(container, "container");
        return new DecodingValueProvider(container, key, Ke.A_2.x);
    }
}
