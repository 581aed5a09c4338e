/*
 * Coroutine body that configures the search button when the layout data has a search section. It
 * sets an accessibility label and tints the background, icon and shadow from the theme's
 * searchButton style. It then attaches a throttled RouteButtonClickListener for that section and
 * finally makes the button visible. When search is null nothing is touched, so the button keeps
 * the visibility the layout gives it.
 */
package geomap;

import Je.E_2;

import Y8.M_2;

import android.content.res.ColorStateList;

import com.google.android.material.button.MaterialButton;
import com.allevan.interfacekit.color.ColorStyle;
import com.allevan.maps.geomap.GeoMapLayoutData;

import databinding.FragmentGeoMapBinding;

import java.util.ArrayList;

import localization.Translations;

import sg.D_2;

import theme.ColorResolver;
import theme.GeoMapTheme;

import ui.ClickUtils;
import ui.ShadowUtils;

@Pe.e_2(c = "com.allevan.maps.geomap.ui.GeoMapFragment$setupSearchButton$1", f = "GeoMapFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchButtonContinuation extends Pe.i_2 implements We.p_2<Object, Object, Object> {
    public final GeoMapFragment fragment;

    public SearchButtonContinuation(GeoMapFragment geoMapFragment, Ne.d_2<? super SearchButtonContinuation> continuation) {
        super(2, (Ne.d_2) continuation);
        this.fragment = geoMapFragment;
    }

    @Override
    public final Ne.d_2 t(Ne.d_2 continuation, Object obj) {
        return new SearchButtonContinuation(this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        D_2 scope = (D_2) obj;
        return ((SearchButtonContinuation) t((Ne.d_2) obj2, scope)).v(E_2.a);
    }

    @Override
    public final Object v(Object obj) {
        Oe.a_2 coroutineSingletons = Oe.a_2.COROUTINE_SUSPENDED;
        Je.q_2.b(obj);
        ef.k_2<Object>[] kPropertyArr = GeoMapFragment.delegatedProperties;
        GeoMapFragment geoMapFragment = this.fragment;
        GeoMapLayoutData.Search search = ((GeoMapLayoutData) geoMapFragment.getLayoutData()).search;
        // The listener keeps this Search object, so clicks open the route held by the section as
        // read here.
        if (search != null) {
            ColorStyle colorStyle = GeoMapTheme.current.searchButton;
            FragmentGeoMapBinding binding = geoMapFragment.getBinding();
            // The label key is a schedule search key; it is translated through the fragment's
            // localizer.
            String contentDescription = Translations.translate(geoMapFragment.localizer.getValue(), "event.schedule.search_icon.accessibility_label");
            MaterialButton searchButton = binding.searchButton;
            searchButton.setContentDescription(contentDescription);
            colorStyle.getClass();
            he.a_2 scope = M_2.f();
            ArrayList backgroundColors = colorStyle.colorsFor("background");
            ColorStyle.Companion.getClass();
            // Each color role (background, icon, shadow) is resolved from the style's entries for
            // that role together with the ColorStyle.Defaults color for the same role; M_2.f() is
            // called again for each resolve.
            searchButton.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(scope, backgroundColors,
                    ColorStyle.Defaults.get().background.color)));
            searchButton.setIconTint(ColorStateList.valueOf(ColorResolver.resolve(M_2.f(), colorStyle.colorsFor("icon"),
                    ColorStyle.Defaults.get().icon.color)));
            ShadowUtils.setShadowColor(searchButton, ColorResolver.resolve(M_2.f(), colorStyle.colorsFor("shadow"), ColorStyle.Defaults.get().shadow.color));
            ClickUtils.setThrottledClickListener(searchButton, 1000, new RouteButtonClickListener(geoMapFragment, search));
            // Visibility is set last, after the label, colors and listener, so the button only
            // appears once it is fully configured.
            searchButton.setVisibility(0);
        }
        return E_2.a;
    }
}
