/*
 * Stand-in: com.google.gson.internal.JavaVersion under its obfuscated name, a being the major Java
 * version.
 */
package J7;

import com.google.gson.internal.JavaVersion;

public final class j {
    public static final int a = JavaVersion.getMajorJavaVersion();

    private j() {
    }
}
