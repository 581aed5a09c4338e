/*
 * Stand-in: androidx.compose.ui.node.ComposeUiNode under its obfuscated name; a_6 is its
 * companion and a_2 holds the companion's node constructor (b_5) and setters: f SetMeasurePolicy,
 * e_4 SetResolvedCompositionLocals, g SetCompositeKeyHash, d_4 SetModifier.
 */
package A0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    public static final a_2 a_6 = new a_2();

    private g_2() {
    }

    public static final class a_2 {
        public static final D_2$a b_5 = new D_2$a();
        public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f =
                ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e_4 =
                ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final g_2$a_2$a g = new g_2$a_2$a();
        public static final Function2<ComposeUiNode, Modifier, Unit> d_4 =
                ComposeUiNode.Companion.getSetModifier();

        private a_2() {
        }
    }
}
