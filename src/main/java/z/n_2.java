/*
 * Stand-in: androidx.compose.animation.core.AnimationVector under its obfuscated name, over one
 * that it delegates to: c being newVector, b size, a get and e set.
 */
package z;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;

public final class n_2 {
    private final AnimationVector vector;

    public n_2(AnimationVector vector) {
        this.vector = vector;
    }

    public n_2 c() {
        return new n_2(AnimationVectorsKt.newInstance(vector));
    }

    public int b() {
        return vector.getSize$animation_core_release();
    }

    public float a(int index) {
        return vector.get$animation_core_release(index);
    }

    public void e(int index, float value) {
        vector.set$animation_core_release(index, value);
    }
}
