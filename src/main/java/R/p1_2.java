/*
 * Stand-in: androidx.compose.runtime.StructuralEqualityPolicy under its obfuscated name, a being
 * the instance.
 */
package R;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class p1_2 {
    public static final SnapshotMutationPolicy a = SnapshotStateKt.structuralEqualityPolicy();

    private p1_2() {
    }
}
