/*
 * Stand-in: kotlin.internal.jdk8.JDK8PlatformImplementations under its obfuscated name, a_3 being
 * its private ReflectSdkVersion holder: a is Android's SDK_INT, or null off Android. The holder is
 * private in the stdlib, so it is read the same way here.
 */
package Te;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 {
        public static final Integer a;

        static {
            Integer version;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                version = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable e) {
                version = null;
            }
            a = version;
        }

        private a_3() {
        }
    }
}
