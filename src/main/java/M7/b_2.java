/*
 * Chooses the shared implementation once, at class load: a_2 when j.a is below 9, otherwise c_2.
 */
package M7;

import J7.j;

import java.lang.reflect.AccessibleObject;

public abstract class b_2 {

    public static final b_2 a =
            j.a < 9 ?
                    new a_2() :
                    new c_2();

    public abstract void a(final AccessibleObject fieldToFix);
}
