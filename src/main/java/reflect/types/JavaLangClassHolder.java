/*
 * Builds one shared c_2 from the name java.lang.Class once, when the class loads.
 */
package reflect.types;

import Mf.c_2;

public final class JavaLangClassHolder {
    public static final c_2 javaLangClassFqName;

    static {
        javaLangClassFqName = new c_2("java.lang.Class");
    }
}
