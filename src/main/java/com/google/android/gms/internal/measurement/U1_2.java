/*
 * Stand-in: androidx.compose.ui.node.TraversableNodeKt, filed by R8 under a Play Services
 * measurement name, m being findNearestAncestor.
 */
package com.google.android.gms.internal.measurement;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;

public final class U1_2 {
    private U1_2() {
    }

    public static TraversableNode m(TraversableNode node) {
        return TraversableNodeKt.findNearestAncestor(node);
    }
}
