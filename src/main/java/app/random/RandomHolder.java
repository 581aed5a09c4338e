/*
 * Chooses the shared RandomProvider once, during static initialization. It uses a
 * ThreadLocalRandomProvider when Te.a_2.a_3.a is non-null and below 34, and a cf.a_2 otherwise,
 * including when that value is null.
 */
package app.random;

import java.io.Serializable;

public abstract class RandomHolder {

    public static final RandomProvider provider;
    public static final SerializedHolder serialized;

    static {
        serialized = new SerializedHolder();
        Re.b_2.a.getClass();
        Integer androidVersion = Te.a_2.a_3.a;
        provider = (androidVersion != null && androidVersion < 34) ? new ThreadLocalRandomProvider() : new cf.a_2();
    } // static block end

    public static final class SerializedHolder extends RandomHolder implements Serializable {
    } // static nested class end
}
