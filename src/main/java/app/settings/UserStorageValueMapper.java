/*
 * Returns its third argument unchanged, after casting the first to AppConfig; the second is
 * ignored.
 */
package app.settings;

public final class UserStorageValueMapper implements We.q_2 {
    public static final UserStorageValueMapper INSTANCE = new UserStorageValueMapper();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        Xe.m_2.e((AppConfig) obj, "<unused var>");
        return obj3;
    }
}
