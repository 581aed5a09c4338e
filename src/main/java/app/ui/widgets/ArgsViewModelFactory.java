/*
 * ViewModel factory that asks the app container for a ViewModel, passing the ViewModel type, the
 * requested class and the stored arguments as Parameters. If the container gives no value, it
 * falls back to reflection.
 */
package app.ui.widgets;

import jvm.Reflection;

import jvm.Intrinsics;

import app.settings.CommonUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;

import di.DIContainer;

import params.Parameters;

public final class ArgsViewModelFactory implements ViewModelProvider.Factory {
    public final Object[] args;

    /**
     * The varargs array is stored as given. create copies it before each lookup, so the container
     * never receives the stored array itself.
     */
    public ArgsViewModelFactory(Object... args) {
        Intrinsics.e(args, "args");
        this.args = args;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Any failure in the lookup or in reflection, for example an InstantiationException from
        // newInstance, reaches the catch block and is rethrown unchanged.
        try {
            DIContainer container = CommonUtils.getApp();
            Object[] objArr = this.args;
            Object[] argsCopy = Arrays.copyOf(objArr, objArr.length);
            ViewModel viewModel = (ViewModel) container.get(Reflection.factory.b(ViewModel.class), cls, new Parameters(Arrays.copyOf(argsCopy, argsCopy.length))).value;
            // Fall back to the no-argument constructor when no definition is registered.
            if (viewModel == null) {
                // This requires cls to have an accessible no-argument constructor; otherwise
                // newInstance throws.
                Object newInstance = cls.newInstance();
                Intrinsics.d(newInstance, "newInstance(...)");
                viewModel = (ViewModel) newInstance;
            }
            return (T) viewModel;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions of newInstance() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
