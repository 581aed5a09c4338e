package app.settings;

/**
 * A single stateless shared instance that, given a key and then a container, returns an
 * EncodingValueSetter writing the email map back under that key.
 */
public final class UserStorageSetterFactory implements We.p_2 {
    public static final UserStorageSetterFactory INSTANCE = new UserStorageSetterFactory();

    @Override
    public final Object p(Object obj, Object obj2) {
        LocalStorageKey key = (LocalStorageKey) obj;
        LocalStorageContainer container = (LocalStorageContainer) obj2;
        Xe.m_2.e(key, "key");
        Xe.m_2.e(container, "container");
        return new EncodingValueSetter(container, key);
    }
}
