/*
 * Zero-argument action that sends the fragment's router to the route held by a Search. It captures
 * both at construction, so each invocation navigates to that same route.
 */
package listing;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.allevan.interfacekit.lists.Search;
import com.allevan.interfacekit.navigation.route.Router;

public final class SearchRouteAction implements Function0 {

    public final ListingFragment listingFragment;

    public final Search search;

    public SearchRouteAction(ListingFragment listingFragment, Search search) {
        this.listingFragment = listingFragment;
        this.search = search;
    }

    @Override
    public final Object invoke() {
        ListingFragment listingFragment = this.listingFragment;
        // Reads the router fresh on each call and passes the fragment as the navigation origin.
        Router.DefaultImpls.navigate((Router) listingFragment.router.getValue(), this.search.route, listingFragment);
        return Unit.INSTANCE;
    }
}
