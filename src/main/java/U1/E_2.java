/*
 * Stand-in: androidx.fragment.app.FragmentManager under its obfuscated name, T being popBackStack.
 * Fragment managers are made by the library, so this passes its calls to one.
 */
package U1;

import androidx.fragment.app.FragmentManager;

public final class E_2 {
    private final FragmentManager manager;

    public E_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** The library's fragment manager itself. */
    public FragmentManager getManager() {
        return manager;
    }

    /** popBackStack */
    public void T() {
        manager.popBackStack();
    }
}
