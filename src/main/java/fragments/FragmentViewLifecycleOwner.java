/*
 * Stand-in: a fragment's view lifecycle owner under its renamed name: b() makes sure it is set up,
 * B is its lifecycle, whose d is the current state and a(observer) adds an observer.
 */
package fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentViewLifecycleOwner {
    public final Registry B;

    public FragmentViewLifecycleOwner(LifecycleOwner owner) {
        this.B = new Registry(owner.getLifecycle());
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
