/*
 * Returns its third argument unchanged; the first must cast to AppConfig and the second is
 * ignored.
 */
package app.settings;

public final class InstallationStorageValueMapper implements We.q_2 {
    public static final InstallationStorageValueMapper INSTANCE = new InstallationStorageValueMapper();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        Xe.m_2.e((AppConfig) obj, "<unused var>");
        return obj3;
    }
}
