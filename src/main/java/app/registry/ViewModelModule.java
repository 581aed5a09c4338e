/*
 * Registers the list screen's view model with the dependency container. A ListViewModelInitializer
 * is wrapped in an InitializerAdapter, which becomes the instance builder for the binding.
 * onAttach adds no behaviour of its own and defers to the Module interface's default
 * implementation.
 */
package app.registry;

import adapters.InitializerAdapter;

import androidx.lifecycle.ViewModel;

import com.allevan.interfacekit.list.viewmodel.ListViewModel;

import di.DIContainer;

import kotlin.jvm.internal.Reflection;

import modules.Module;

import registration.Registrar;

import scopes.Scope;

import viewmodels.ListViewModelInitializer;

public final class ViewModelModule implements Module {
    @Override
    public final void register(Registrar registrar) {
        ListViewModelInitializer initializer = new ListViewModelInitializer(1);
        InitializerAdapter instanceBuilderFactory = new InitializerAdapter(initializer);
        // ListViewModel is bound under the ViewModel type
        registrar.bind(Reflection.getOrCreateKotlinClass(ViewModel.class), Scope.PROVIDER, ListViewModel.class, instanceBuilderFactory);
    }

    @Override
    public final void onAttach(DIContainer container) {
        Module.DefaultImpls.onAttach(container);
    }
}
