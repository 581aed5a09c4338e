/*
 * Stand-in: androidx.compose.foundation.IndicationKt under its obfuscated name, b_5 being
 * LocalIndication.
 */
package O;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;

public final class y_2 {
    public static final R.P_2<Indication> b_5 = new R.P_2<>(IndicationKt.getLocalIndication());

    private y_2() {
    }
}
