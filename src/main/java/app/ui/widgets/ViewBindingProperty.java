/*
 * Lazily creates a fragment's view binding with bindingFactory and caches it while the fragment's
 * view lifecycle lasts. getValue is the read path: it registers this object as an observer of that
 * lifecycle. onDestroy is the only place the cache is reset.
 */
package app.ui.widgets;

import fragments.Fragment;
import fragments.FragmentViewLifecycleOwner;
import fragments.HostFragment;

import android.view.LayoutInflater;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import jvm.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

public final class ViewBindingProperty implements DefaultLifecycleObserver {
    public final Function1<LayoutInflater, Object> bindingFactory;
    public ViewBinding binding;
    public final HostFragment fragment;

    public ViewBindingProperty(HostFragment fragment, Function1 bindingFactory) {
        this.bindingFactory = bindingFactory;
        this.fragment = fragment;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.binding = null;
    }

    public final Object getValue(KProperty property, Object thisRef) {
        Intrinsics.e((HostFragment) thisRef, "thisRef");
        Intrinsics.e(property, "property");
        ViewBinding viewBinding = this.binding;
        // On a cache miss the binding is always inflated from the fragment's LayoutInflater. If
        // the lifecycle check below fails, the binding is returned without being cached or
        // observed, so every such call builds another one.
        if (viewBinding == null) {
            Fragment hostFragment = this.fragment;
            LayoutInflater inflater = hostFragment.getLayoutInflater();
            Intrinsics.d(inflater, "getLayoutInflater(...)");
            viewBinding = (ViewBinding) this.bindingFactory.invoke(inflater);
            FragmentViewLifecycleOwner lifecycleOwner = hostFragment.L();
            lifecycleOwner.b();
            // The binding is cached only while the view lifecycle is not destroyed; it is cleared with it.
            if (lifecycleOwner.B.d.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                FragmentViewLifecycleOwner observedOwner = hostFragment.L();
                observedOwner.b();
                // The observer is registered before the binding is cached, so the cached value is
                // always one that onDestroy will clear.
                observedOwner.B.a(this);
                this.binding = viewBinding;
            }
        }
        return viewBinding;
    }
}
