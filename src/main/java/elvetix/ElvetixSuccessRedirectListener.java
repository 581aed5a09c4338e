/*
 * Handles a click on the elvetix success page. When the fragment's layout data holds a success
 * page with a redirect URL, the URL is parsed into a route and handed to the fragment's navigator.
 * Afterwards the fragment's bottom sheet behaviour, if one is set, receives 4. Parse or navigation
 * errors are caught and logged together with the URL, so the bottom sheet step still runs after a
 * failure.
 */
package elvetix;

import Je.E_2;

import app.settings.CommonUtils;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allevan.interfacekit.navigation.route.Route;
import com.allevan.thuzi.elvetix.ElvetixLayoutData;
import com.allevan.thuzi.elvetix.SuccessPage;

import elvetix.domain.ElvetixNavigator;

import logging.Logging;

import We.l_2;

import Xe.m_2;

import ef.k_2;

public final class ElvetixSuccessRedirectListener implements l_2 {
    public final ElvetixFragment fragment;

    public ElvetixSuccessRedirectListener(ElvetixFragment elvetixFragment) {
        this.fragment = elvetixFragment;
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        k_2<Object>[] kPropertyArr = ElvetixFragment.$$delegatedProperties;
        m_2.e(view, "it");
        ElvetixFragment elvetixFragment = this.fragment;
        // Both the success page and its redirect URL may be null, and either one skips navigation
        // entirely.
        SuccessPage successPage = ((ElvetixLayoutData) elvetixFragment.getLayoutData()).successPage;
        if (successPage != null) {
            String str = successPage.redirectUrl;
            if (str != null) {
                ElvetixNavigator navigator = elvetixFragment.getNavigator();
                try {
                    Route route = navigator.routeParser.parse(str, null);
                    // A null route is silently ignored, unlike a thrown error, which is logged
                    // below.
                    if (route != null) {
                        navigator.router.navigate(route, elvetixFragment, false, false);
                        E_2 unit = E_2.a;
                    }
                } catch (Throwable th) {
                    Logging.log(CommonUtils.getInstance().getLogger(), "Failed to parse elvetix success redirection url: ".concat(str), th,
                            new Object[0], 2);
                    E_2 unit = E_2.a;
                }
            }
        }
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = elvetixFragment.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(4);
        }
        return E_2.a;
    }
}
