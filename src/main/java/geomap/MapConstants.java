/*
 * Static values shared by the map code: a DeviceInfo obtained once when the class loads, a map
 * typeface chosen by SDK level, and two Je.s_2 values built from Ig.l_2(3) and Ig.m_2(4).
 */
package geomap;

import Je.E_2;

import Xe.H_2;

import Y8.M_2;

import android.annotation.SuppressLint;
import android.graphics.Typeface;

import device.DeviceInfo;

import java.util.Arrays;

public final class MapConstants {
    public static final DeviceInfo deviceInfo;

    @SuppressLint({"NewApi"})
    public static final Typeface mapTypeface;
    public static final Je.s_2 lazyFirst;
    public static final Je.s_2 lazySecond;

    static {
        le.c_2 scope = M_2.f();
        Object[] parameters = new Object[0];
        E_2 unit = E_2.a;
        // The DeviceInfo is fetched through scope.g with no parameters, and the static initializer
        // needs it at once to pick the typeface.
        DeviceInfo info = (DeviceInfo) Ab.c_2.p(scope.g(H_2.a.b(DeviceInfo.class), unit, new je.a_2(Arrays.copyOf(parameters, 0))));
        deviceInfo = info;
        // weight 600 needs API 28; older devices fall back to the plain default
        mapTypeface = info.sdkVersion() >= 28 ? Typeface.create(Typeface.DEFAULT, 600, false) : Typeface.create(Typeface.DEFAULT, 0);
        // The two Je.s_2 values are only constructed here with their initializer objects.
        Ig.l_2 firstInitializer = new Ig.l_2(3);
        lazyFirst = new Je.s_2<>(firstInitializer);
        Ig.m_2 secondInitializer = new Ig.m_2(4);
        lazySecond = new Je.s_2<>(secondInitializer);
    }
}
