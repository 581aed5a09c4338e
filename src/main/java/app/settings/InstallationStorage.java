/*
 * Root storage node over a given container, with path "@" and no parent. It exposes one string
 * property, the installation id, built from the installation getter factory, setter factory and
 * mapper.
 */
package app.settings;

import java.util.UUID;

public final class InstallationStorage implements LocalStorageNode {
    public static final ef.k_2<Object>[] delegates = new ef.k_2[]{Xe.H_2.a.g(new Xe.y_2(InstallationStorage.class, "installationId", "getInstallationId()Lcom/allevan/core/localstorage/LocalStorageProperty;", 0))};
    public final LocalStorageContainer container;
    public final LocalStoragePropertyDelegate<String> installationId;
    public final LocalStoragePath separator;

    public InstallationStorage(LocalStorageContainer localStorageContainer) {
        Xe.m_2.e(localStorageContainer, "localStorageContainer");
        this.container = localStorageContainer;
        this.separator = new LocalStoragePath("@");
        // A new random UUID is made for each instance and passed as both the getter's fallback and
        // the delegate's default. Until an id is stored, the value read therefore depends on which
        // instance is asked.
        String string = UUID.randomUUID().toString();
        this.installationId = new LocalStoragePropertyDelegate<>(new InstallationStorageGetterFactory(string), InstallationStorageSetterFactory.INSTANCE, string, InstallationStorageValueMapper.INSTANCE);
    }

    @Override
    public final LocalStoragePath getPath() {
        return this.separator;
    }

    @Override
    public final LocalStorageNode getParent() {
        // A null parent marks this node as the root of its storage tree.
        return null;
    }

    @Override
    public final LocalStorageContainer getContainer() {
        return this.container;
    }

    public final LocalStorageProperty<String> getInstallationId2() {
        return this.installationId.getValue(this, delegates[0]);
    }
}
