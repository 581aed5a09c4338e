/*
 * Stand-in: a fragment's view lifecycle owner under its renamed name (what U1.l_2.L() returns):
 * b() makes sure it is set up, B is its lifecycle, whose d is the current state and a(observer)
 * adds an observer.
 */
package fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentViewLifecycleOwner implements LifecycleOwner {
    public final Registry B;
    private final LifecycleOwner owner;

    public FragmentViewLifecycleOwner(LifecycleOwner owner) {
        this.owner = owner;
        this.B = new Registry(owner.getLifecycle());
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }

    /** The owner handed in is already set up. */
    public void b() {
    }

    public static final class Registry {
        public final Lifecycle.State d;
        private final Lifecycle lifecycle;

        Registry(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            this.d = lifecycle.getCurrentState();
        }

        public void a(LifecycleObserver observer) {
            lifecycle.addObserver(observer);
        }
    }
}
