/*
 * Stand-in: the IUiSettingsDelegate of com.google.android.gms.maps.UiSettings under its obfuscated
 * name, over the UiSettings: e0 being setAllGesturesEnabled, j0 setMapToolbarEnabled(false), X
 * setCompassEnabled(false) and A setMyLocationButtonEnabled(false).
 */
package s5;

import com.google.android.gms.maps.UiSettings;

public final class e_2 {
    private final UiSettings settings;

    public e_2(UiSettings settings) {
        this.settings = settings;
    }

    public void e0(boolean enabled) {
        settings.setAllGesturesEnabled(enabled);
    }

    public void j0() {
        settings.setMapToolbarEnabled(false);
    }

    public void X() {
        settings.setCompassEnabled(false);
    }

    public void A() {
        settings.setMyLocationButtonEnabled(false);
    }
}
