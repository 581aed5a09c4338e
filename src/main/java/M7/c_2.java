/*
 * Stand-in: Gson's UnsafeReflectionAccessor under its obfuscated name (not in the served Gson),
 * without its Unsafe shortcut: setAccessible, and Gson's JsonIOException when the module system
 * refuses it.
 */
package M7;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;

public final class c_2 extends b_2 {
    @Override
    public void a(AccessibleObject fieldToFix) {
        try {
            fieldToFix.setAccessible(true);
        } catch (RuntimeException e) {
            throw new JsonIOException("Gson couldn't modify fields for " + fieldToFix, e);
        }
    }
}
