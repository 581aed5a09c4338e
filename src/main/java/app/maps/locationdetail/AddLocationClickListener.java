/*
 * Click handler that adds a location to favorites. invoke receives the clicked View, adds the
 * stored item to the fragment view model's favorites, then sends a FavoriteAddedEvent with the
 * layout data's name and id and the tracking source's name. It returns Unit, as Function1
 * requires.
 */
package app.maps.locationdetail;

import services.Services;

import locations.LocationItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import jvm.Intrinsics;

import app.settings.CommonUtils;

import android.view.View;

import com.allevan.maps.locationdetail.LocationDetailLayoutData;

import kotlin.reflect.KProperty;

import analytics.FavoriteAddedEvent;

import favorites.FavoriteItem;

import locationdata.LocationDetailViewModel;
import locationdata.TrackingSource;

public final class AddLocationClickListener implements Function1 {
    public final LocationDetailFragment fragment;
    public final FavoriteItem item;
    public final TrackingSource trackingSource;

    /**
     * The LocationItem is kept as a FavoriteItem. The fragment's view model and layout data are
     * looked up only when a click arrives.
     */
    public AddLocationClickListener(LocationDetailFragment fragment, LocationItem locationItem, TrackingSource trackingSource) {
        this.fragment = fragment;
        this.item = locationItem;
        this.trackingSource = trackingSource;
    }

    @Override
    public final Object invoke(Object obj) {
        KProperty[] delegatedProperties = LocationDetailFragment.$$delegatedProperties;
        Intrinsics.e((View) obj, "it");
        LocationDetailFragment locationDetailFragment = this.fragment;
        LocationDetailViewModel viewModel = locationDetailFragment.getViewModel();
        FavoriteItem favoriteItem = this.item;
        Intrinsics.e(favoriteItem, "item");
        viewModel.favorites.add(favoriteItem);
        // The event is built only after add returns, so an exception from add means no
        // FavoriteAddedEvent is sent. The layout data must be a LocationDetailLayoutData, or the
        // cast fails.
        Services.track(CommonUtils.getApp(), new FavoriteAddedEvent(((LocationDetailLayoutData) locationDetailFragment.getLayoutData()).analytics.getScreenName(), ((LocationDetailLayoutData) locationDetailFragment.getLayoutData()).id, this.trackingSource.name));
        return Unit.INSTANCE;
    }
}
