/*
 * Stand-in: androidx.compose.foundation.OverscrollConfiguration_androidKt under its obfuscated
 * name, a_6 being LocalOverscrollConfiguration.
 */
package A;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;

/**
 * Reads the library's overscroll-configuration composition local once, when the class is
 * initialised, and exposes it wrapped by the R.P_2 constructor.
 */
public final class r0_2 {
    public static final R.P_2<OverscrollConfiguration> a_6 =
            new R.P_2<>(OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());

    private r0_2() {
    }
}
