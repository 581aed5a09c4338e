/* What a module of the obfuscated flavour (ie.a_2) that adds nothing on attach calls. */
package com.allevan.maps.geomap;

import di.DIContainer;

public final class a_3 {
    private a_3() {
    }

    public static void a(le.c_2 container) {
        modules.Module.DefaultImpls.onAttach((DIContainer) container);
    }
}
