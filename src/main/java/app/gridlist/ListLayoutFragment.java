/*
 * The grid list screen under the name that app.ui.dispatch.ProviderTask's case 1 uses: in grid
 * mode it launches GridLaunchBlock in its view's lifecycle scope. The screen's own code, and with
 * it the block's body, is not in the repository (the list screens in the build are
 * listing.ListingFragment): the class holds only what that case reads, and nothing makes one.
 */
package app.gridlist;

import com.allevan.interfacekit.list.initializer.ListLayoutData;

import ef.KProperty;

import fragment.Owner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public abstract class ListLayoutFragment extends Owner<ListLayoutData> {
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[0];

    protected ListLayoutFragment() {
        super(null);
    }

    /** The screen's grid work, which GridLaunchBlock runs. */
    protected abstract Object launchGrid(CoroutineScope scope, Continuation<? super Unit> continuation);

    public static final class GridLaunchBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final ListLayoutFragment fragment;

        public GridLaunchBlock(ListLayoutFragment fragment, Continuation<?> completion) {
            this.fragment = fragment;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return fragment.launchGrid(scope, continuation);
        }
    }
}
