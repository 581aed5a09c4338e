/*
 * Coroutine body that sets up the my-location button from the layout data and the theme. The
 * button's visibility follows showMyLocationButton. Only when the button is shown does the body go
 * on to set its accessibility label and resolve its background, icon and shadow colors from the
 * theme's myLocationButton style. It then attaches a throttled click handler.
 */
package geomap;

import Je.E_2;

import Y8.M_2;

import android.content.res.ColorStateList;
import android.view.View;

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

@Pe.e_2(c = "com.allevan.maps.geomap.ui.GeoMapFragment$setupMyCurrentLocationButton$1", f = "GeoMapFragment.kt", l = {}, m = "invokeSuspend")
public final class MyLocationButtonContinuation extends Pe.i_2 implements We.p_2<Object, Object, Object> {
    public final GeoMapFragment fragment;

    public MyLocationButtonContinuation(GeoMapFragment geoMapFragment, Ne.d_2<? super MyLocationButtonContinuation> continuation) {
        super(2, (Ne.d_2) continuation);
        this.fragment = geoMapFragment;
    }

    @Override
    public final Ne.d_2 t(Ne.d_2 continuation, Object obj) {
        return new MyLocationButtonContinuation(this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        D_2 scope = (D_2) obj;
        return ((MyLocationButtonContinuation) t((Ne.d_2) obj2, scope)).v(E_2.a);
    }

    @Override
    public final Object v(Object obj) {
        Oe.a_2 coroutineSingletons = Oe.a_2.COROUTINE_SUSPENDED;
        Je.q_2.b(obj);
        GeoMapFragment geoMapFragment = this.fragment;
        View locationButtonView = geoMapFragment.getBinding().myCurrentLocationButton;
        Xe.m_2.d(locationButtonView, "myCurrentLocationButton");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no layout space.
        locationButtonView.setVisibility(((GeoMapLayoutData) geoMapFragment.getLayoutData()).showMyLocationButton ? 0 : 8);
        // When the flag is false the button is only hidden; any label, tint or listener set by an
        // earlier run stays on it.
        if (((GeoMapLayoutData) geoMapFragment.getLayoutData()).showMyLocationButton) {
            ColorStyle colorStyle = GeoMapTheme.current.myLocationButton;
            FragmentGeoMapBinding binding = geoMapFragment.getBinding();
            // The label is looked up by key through the fragment's localizer.
            String contentDescription = Translations.translate(geoMapFragment.localizer.getValue(), "maps.geo_map.my_location.accessibility_label");
            MaterialButton locationButton = binding.myCurrentLocationButton;
            locationButton.setContentDescription(contentDescription);
            colorStyle.getClass();
            he.a_2 scope = M_2.f();
            ArrayList backgroundColors = colorStyle.colorsFor("background");
            ColorStyle.Companion.getClass();
            // Each color role (background, icon, shadow) is resolved from the style's entries for
            // that role together with the ColorStyle.Defaults color for the same role; M_2.f() is
            // called again for each resolve.
            locationButton.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(scope, backgroundColors,
                    ColorStyle.Defaults.get().background.color)));
            locationButton.setIconTint(ColorStateList.valueOf(ColorResolver.resolve(M_2.f(), colorStyle.colorsFor("icon"),
                    ColorStyle.Defaults.get().icon.color)));
            ShadowUtils.setShadowColor(locationButton, ColorResolver.resolve(M_2.f(), colorStyle.colorsFor("shadow"), ColorStyle.Defaults.get().shadow.color));
            // The handler is an O9.b_2 built from this fragment and 2, and it is registered
            // through setThrottledClickListener with 1000 as the interval.
            ClickUtils.setThrottledClickListener(locationButton, 1000, new O9.b_2(geoMapFragment, 2));
        }
        return E_2.a;
    }
}
