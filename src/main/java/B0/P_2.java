/*
 * Stand-in: androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its obfuscated
 * name, a_6 being LocalConfiguration.
 */
package B0;

import android.content.res.Configuration;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Exposes the Compose UI platform's Android configuration composition local as a constant, read
 * once when the class is initialised.
 */
public final class P_2 {
    public static final ProvidableCompositionLocal<Configuration> a_6 =
            AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private P_2() {
    }
}
