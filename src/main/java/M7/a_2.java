/* Stand-in: Gson's PreJava9ReflectionAccessor under its obfuscated name (not in the served Gson): setAccessible. */
package M7;

import java.lang.reflect.AccessibleObject;

public final class a_2 extends b_2 {
    @Override
    public void a(AccessibleObject fieldToFix) {
        fieldToFix.setAccessible(true);
    }
}
