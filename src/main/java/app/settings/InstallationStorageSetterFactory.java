/*
 * A shared stateless instance that creates an InstallationIdSetter for each key and container
 * pair, writing the id back as an encoded string.
 */
package app.settings;

public final class InstallationStorageSetterFactory implements We.p_2 {
    public static final InstallationStorageSetterFactory INSTANCE = new InstallationStorageSetterFactory();

    @Override
    public final Object p(Object obj, Object obj2) {
        LocalStorageKey key = (LocalStorageKey) obj;
        LocalStorageContainer container = (LocalStorageContainer) obj2;
        Xe.m_2.e(key, "key");
        Xe.m_2.e(container, "container");
        return new InstallationIdSetter(container, key);
    }
}
