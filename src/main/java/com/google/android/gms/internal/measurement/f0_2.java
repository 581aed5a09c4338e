/*
 * Stand-in: a Play Services measurement class that R8 merged two library helpers into: f being
 * androidx.room.util.StringUtil.appendPlaceholders and j kotlin.jvm.JvmClassMappingKt.getJavaClass.
 */
package com.google.android.gms.internal.measurement;

import androidx.room.util.StringUtil;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class f0_2 {
    private f0_2() {
    }

    public static void f(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static <T> Class<T> j(KClass<T> type) {
        return JvmClassMappingKt.getJavaClass(type);
    }
}
