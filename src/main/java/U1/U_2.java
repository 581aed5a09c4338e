/*
 * Stand-in: androidx.fragment.app.FragmentViewLifecycleOwner under its obfuscated name. That class
 * is package-private, so this owner passes its lifecycle on from the fragment's view owner.
 */
package U1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class U_2 implements LifecycleOwner {
    private final LifecycleOwner owner;

    U_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
