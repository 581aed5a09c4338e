/* Stand-in: Compose's snapshot-backed mutable int state under its obfuscated name. */
package R;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public class t0_2 extends SnapshotMutableIntStateImpl {
    public t0_2(int value) {
        super(value);
    }
}
