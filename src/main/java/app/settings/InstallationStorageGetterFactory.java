package app.settings;

public final class InstallationStorageGetterFactory implements We.p_2 {
    /**
     * Fallback id handed to every provider this factory creates, so they all share one default.
     */
    public final Object uuid;

    public InstallationStorageGetterFactory(String str) {
        this.uuid = str;
    }

    /**
     * The key comes first and the container second; each call builds a new provider.
     */
    @Override
    public final Object p(Object obj, Object obj2) {
        LocalStorageKey key = (LocalStorageKey) obj;
        LocalStorageContainer container = (LocalStorageContainer) obj2;
        Xe.m_2.e(key, "key");
        Xe.m_2.e(container, "container");
        return new InstallationIdProvider(container, key, this.uuid);
    }
}
