/*
 * Stand-in: the layout node's constructor function (LayoutNode.Companion.Constructor) under its
 * obfuscated binary name; it makes nodes with ComposeUiNode's constructor.
 */
package A0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class D_2$a implements Function0<ComposeUiNode> {
    D_2$a() {
    }

    @Override
    public ComposeUiNode invoke() {
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}
