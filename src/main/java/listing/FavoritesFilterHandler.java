/*
 * Callback that takes a Boolean and sets the listing's view model filtering mode: true selects
 * MY_FAVORITES, false selects DEFAULT. The new mode is applied directly to the view model's
 * filtering handler.
 */
package listing;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.allevan.interfacekit.filtering.FilteringHandler;
import com.allevan.interfacekit.list.viewmodel.ListViewModel;

public final class FavoritesFilterHandler implements Function1 {

    public final ListingFragment listingFragment;

    public FavoritesFilterHandler(ListingFragment listingFragment) {
        this.listingFragment = listingFragment;
    }

    // Switches the list between favorites only and the default filtering.
    @Override
    public final Object invoke(Object obj) {
        FilteringHandler.Mode mode;
        // The argument must be a non-null Boolean; null throws on unboxing and another type fails
        // the cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ListingFragment listingFragment = this.listingFragment;
        // The getClass call acts only as a null check that throws if the fragment is null.
        listingFragment.getClass();
        if (booleanValue) {
            mode = FilteringHandler.Mode.MY_FAVORITES;
        } else {
            mode = FilteringHandler.Mode.DEFAULT;
        }
        ListViewModel model = listingFragment.getViewModel();
        // Likewise throws if getViewModel returned null, before the mode is set.
        model.getClass();
        model.filteringHandler.setMode(mode);
        return Unit.INSTANCE;
    }
}
