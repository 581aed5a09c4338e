/*
 * The factory of app.registry.ViewModelModule's binding: passes both arguments unchanged to the
 * initializer and casts its result to ViewModel.
 */
package adapters;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function2;

import viewmodels.ListViewModelInitializer;

public final class InitializerAdapter implements Function2<Object, Object, ViewModel> {
    public final ListViewModelInitializer initializer;

    public InitializerAdapter(ListViewModelInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public ViewModel invoke(Object container, Object params) {
        return (ViewModel) initializer.invoke(container, params);
    }
}
