/* Stand-in: androidx.fragment.app.Fragment under its renamed name, L() being its view lifecycle owner. */
package fragments;

public class Fragment extends androidx.fragment.app.Fragment {
    public FragmentViewLifecycleOwner L() {
        return new FragmentViewLifecycleOwner(getViewLifecycleOwner());
    }
}
