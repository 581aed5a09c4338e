/*
 * Static helpers for the settings code: appending values to an Appendable, argument checks,
 * TimeUnit-based duration conversion, a global holder for the app container, completing a task
 * from a Status, sorted joining, and throwing helpers. The storage readers and writers in this
 * package resolve their JSON instance through getApp, so the static app field must be assigned
 * before any of them run. Instances carry only a kind code, and that code chooses the lookup b
 * performs.
 */
package app.settings;

import B0.d0_2;

import R.t0_2;

import app.locale.LocaleManager;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.M4_2;
import com.google.android.gms.internal.measurement.P4_2;
import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.x4_2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommonUtils implements v5.I_2 {
    /**
     * Must be assigned before getApp is first called; nothing in this class resets it.
     */
    public static LocaleManager app;
    /**
     * Selects the branch in b: 10 and 11 pick the two u4_2 lookups, and any other value picks the
     * M4_2 one. The D6.z_2 constructor fixes it at 5.
     */
    public final int kind;

    public CommonUtils(int i) {
        this.kind = i;
    }

    public CommonUtils(D6.z_2 source) {
        this.kind = 5;
        // Read only for the class initialisation it triggers.
        Object flags = r2_2.g;
    }

    public static void appendValue(Appendable appendable, Object obj, We.l_2 transform) throws IOException {
        Xe.m_2.e(appendable, "<this>");
        if (transform != null) {
            appendable.append((CharSequence) transform.b(obj));
        } else {
            // A null also goes through append(CharSequence), which under the Appendable contract
            // writes the four characters "null".
            if (obj == null ? true : obj instanceof CharSequence) {
                appendable.append((CharSequence) obj);
            } else {
                if (obj instanceof Character) {
                    appendable.append(((Character) obj).charValue());
                } else {
                    appendable.append(String.valueOf(obj));
                }
            }
        }
    }

    public static void checkNonNegative(int value, String name) {
        if (value >= 0) {
            return;
        }
        // Reached only for negatives, so the normal path builds no message. For example, name
        // "count" with value -3 gives "count cannot be negative but was: -3".
        int length = name.length();
        StringBuilder builder = new StringBuilder(length + 40);
        builder.append(name);
        builder.append(" cannot be negative but was: ");
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    public static final double convertDuration(double value, rg.c_2 sourceUnit, rg.c_2 targetUnit) {
        Xe.m_2.e(targetUnit, "targetUnit");
        TimeUnit timeUnit = targetUnit.x;
        TimeUnit timeUnit2 = sourceUnit.x;
        // Counts how many target units fit in one source unit. Seconds to milliseconds gives 1000,
        // so 2.5 becomes 2500.0. Milliseconds to seconds gives 0 because TimeUnit truncates, so
        // the other path divides by the reverse factor: 2500.0 / 1000 = 2.5.
        long convert = timeUnit.convert(1L, timeUnit2);
        if (convert > 0) {
            return value * convert;
        }
        return value / timeUnit2.convert(1L, timeUnit);
    }

    public static final long convertDurationLong(long value, rg.c_2 sourceUnit, rg.c_2 targetUnit) {
        Xe.m_2.e(sourceUnit, "sourceUnit");
        Xe.m_2.e(targetUnit, "targetUnit");
        // TimeUnit.convert truncates toward zero and saturates on overflow, so 1999 ms becomes 1
        // s.
        return targetUnit.x.convert(value, sourceUnit.x);
    }

    public static final LocaleManager getApp() {
        LocaleManager localeManager = app;
        if (localeManager != null) {
            return localeManager;
        }
        // Without an app, control never returns normally: if this call returns, throw null raises
        // a NullPointerException.
        Xe.m_2.h("App");
        throw null;
    }

    /** getApp, as the event feature's classes call it. */
    public static final LocaleManager container() {
        return getApp();
    }

    /** getApp, as the check-in screen calls it. */
    public static final LocaleManager getInstance() {
        return getApp();
    }

    public static final t0_2 createSlot(int i) {
        // Read only for the class initialisation it triggers.
        int ignored = R.a_2.b;
        return new t0_2(i);
    }

    public static void completeWithStatus(Status status, Object obj, z5.j taskSource) {
        X4.b_2 exception;
        // A status code of zero or below completes the task with obj. Anything higher fails it
        // with an exception built from the status, and a resolution selects the X4.i_2 subtype.
        if (status.getStatusCode() <= 0) {
            taskSource.a(obj);
            return;
        }
        if (status.getResolution() != null) {
            exception = new X4.i_2(status);
        } else {
            exception = new X4.b_2(status);
        }
        taskSource.a.p(exception);
    }

    public static String joinSorted(List list) {
        // Sorts the caller's list in place. Elements must be non-null Strings.
        Collections.sort(list);
        StringBuilder builder = new StringBuilder(list.size() * 16);
        for (int i = 0; i < list.size(); i++) {
            if (i < list.size()) {
                builder.append(" ");
            }
            builder.append((String) list.get(i));
        }
        // Each element gets a leading space and trim removes the first one: ["b", "a"] becomes " a
        // b", then "a b". Trim also strips whitespace at the outer ends of the first and last
        // elements.
        return builder.toString().trim();
    }

    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwUnexpectedState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwSubclassNotFound(ef.c_2 baseClass, String serialName) {
        Xe.m_2.e(baseClass, "baseClass");
        String scope = "in the polymorphic scope of '" + baseClass.r() + '\'';
        String message;
        // A null serial name means no class discriminator was found, so the message says that
        // instead of naming a subclass.
        if (serialName == null) {
            message = d0_2.a('.', "Class discriminator was missing and no default serializers were registered ", scope);
        } else {
            message = "Serializer for subclass '" + serialName + "' is not found " + scope + ".\nCheck if class with serial name '" + serialName + "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '" + serialName + "' has to be '@Serializable', and the base class '" + baseClass.r() + "' has to be sealed and '@Serializable'.";
        }
        throw new Dg.m_2(message);
    }

    @Override
    public Object b() {
        int i = this.kind;
        if (i != 10) {
            if (i == 11) {
                return ((x4_2) u4_2.y.get()).v();
            }
            return ((P4_2) M4_2.y.get()).b();
        }
        return ((x4_2) u4_2.y.get()).b();
    }
}
