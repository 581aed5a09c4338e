/*
 * Stand-in: ComposeUiNode.Companion.SetCompositeKeyHash under its obfuscated binary name; it sets
 * the node's composite key hash with the library's setter.
 */
package A0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2$a_2$a implements Function2<ComposeUiNode, Integer, Unit> {
    g_2$a_2$a() {
    }

    @Override
    public Unit invoke(ComposeUiNode node, Integer compositeKeyHash) {
        return ComposeUiNode.Companion.getSetCompositeKeyHash().invoke(node, compositeKeyHash);
    }
}
