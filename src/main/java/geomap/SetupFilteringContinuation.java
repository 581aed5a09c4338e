/*
 * Coroutine body that shows and configures the filtering bar when the screen's layout data defines
 * filtering. It sets the bar up from the current theme and filtering config with o0_2.t(L()), then
 * loads this screen's saved selection from the view model's filterProvider and hands it to the
 * bar. Without a filtering entry nothing is changed, so the bar keeps whatever visibility the
 * layout gives it.
 */
package geomap;

import B0.o0_2;

import Je.E_2;

import com.allevan.interfacekit.filtering.filteringbar.ui.FilteringBar;
import com.allevan.maps.geomap.GeoMapLayoutData;

import filtering.FilterSelection;
import filtering.FilteringConfig;

import java.util.Collection;

import sg.D_2;

import theme.GeoMapTheme;

import viewmodel.GeoMapViewModel;

@Pe.e_2(c = "com.allevan.maps.geomap.ui.GeoMapFragment$setupFiltering$1", f = "GeoMapFragment.kt", l = {}, m = "invokeSuspend")
public final class SetupFilteringContinuation extends Pe.i_2 implements We.p_2<Object, Object, Object> {
    public final GeoMapFragment fragment;

    public SetupFilteringContinuation(GeoMapFragment geoMapFragment, Ne.d_2<? super SetupFilteringContinuation> continuation) {
        super(2, (Ne.d_2) continuation);
        this.fragment = geoMapFragment;
    }

    @Override
    public final Ne.d_2 t(Ne.d_2 continuation, Object obj) {
        return new SetupFilteringContinuation(this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        D_2 scope = (D_2) obj;
        return ((SetupFilteringContinuation) t((Ne.d_2) obj2, scope)).v(E_2.a);
    }

    @Override
    public final Object v(Object obj) {
        Oe.a_2 coroutineSingletons = Oe.a_2.COROUTINE_SUSPENDED;
        Je.q_2.b(obj);
        ef.k_2<Object>[] kPropertyArr = GeoMapFragment.delegatedProperties;
        GeoMapFragment geoMapFragment = this.fragment;
        if (((GeoMapLayoutData) geoMapFragment.getLayoutData()).filtering != null) {
            FilteringBar filteringBar = geoMapFragment.getBinding().filteringBar;
            Xe.m_2.b(filteringBar);
            // 0 is View.VISIBLE.
            filteringBar.setVisibility(0);
            filteringBar.setup(GeoMapTheme.current.filteringBar, FilteringConfig.current.bar, true, o0_2.t(geoMapFragment.L()));
            GeoMapViewModel viewModel = geoMapFragment.getViewModel();
            String screenName = ((GeoMapLayoutData) geoMapFragment.getLayoutData()).analytics.screenName;
            Xe.m_2.e(screenName, "screenName");
            // The selection is loaded with this fragment and the analytics screen name taken from
            // the layout data.
            FilterSelection filters = viewModel.filterProvider.load(geoMapFragment, screenName);
            // An empty selection is passed as null rather than as an empty FilterSelection, so in
            // that case the bar gets no filters at all.
            filteringBar.setFilters(!((Collection) filters.items).isEmpty() ? filters : null);
        }
        return E_2.a;
    }
}
