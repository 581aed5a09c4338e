/*
 * Holds user-scoped values under the "user" child of a parent scope. Its one property is a
 * string-to-string map keyed by ticketing-provider key, read and written through the factories and
 * mapper below.
 */
package app.settings;

import localstorage.SettingsCategory;

import java.util.Map;

public final class UserStorage extends SettingsCategory {
    public static final ef.k_2<Object>[] delegates = new ef.k_2[]{Xe.H_2.a.g(new Xe.y_2(UserStorage.class, "email", "getEmail()Lcom/allevan/core/localstorage/LocalStorageProperty;", 0))};
    public final LocalStoragePropertyDelegate<Map<String, String>> email;

    public UserStorage(InstallationStorage parent) {
        super("user", parent);
        Xe.m_2.e(parent, "parent");
        this.email = new LocalStoragePropertyDelegate<>(new UserStorageGetterFactory(), UserStorageSetterFactory.INSTANCE, Ke.A_2.x, UserStorageValueMapper.INSTANCE);
    }

    public final LocalStorageProperty<Map<String, String>> getEmail2() {
        return this.email.getValue(this, delegates[0]);
    }

    public final void setEntry(TicketingProvider provider, String value) {
        // Reads the whole map, combines it with one provider-key/value pair via Ke.I_2.s and
        // writes the result back.
        getEmail2().set(Ke.I_2.s((Map) getEmail2().get(), new Je.n_2<>(provider.key, value)));
    }
}
