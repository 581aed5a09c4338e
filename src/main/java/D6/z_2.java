/*
 * Stand-in: a Play Services measurement class that only selects a CommonUtils supplier; j is the
 * fragment view-binding delegate (bindingdelegate.viewBinding), which R8 merged into it.
 */
package D6;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import fragments.HostFragment;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;

public final class z_2 {
    /** viewBinding(fragment, factory) */
    public static <T extends ViewBinding> ReadOnlyProperty<HostFragment, T> j(HostFragment fragment, Function1<? super LayoutInflater, ? extends T> factory) {
        return bindingdelegate.ViewBindingDelegateKt.viewBinding(fragment, factory);
    }
}
