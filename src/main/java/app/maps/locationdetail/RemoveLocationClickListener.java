/*
 * Click handler that removes a location from favorites. invoke receives the clicked View, removes
 * the stored item from the fragment view model's favorites, then sends a FavoriteRemovedEvent
 * built from the layout data's name and id and the tracking source's name. It returns Unit so it
 * fits Function1 callers.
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

import analytics.FavoriteRemovedEvent;

import favorites.FavoriteItem;

import locationdata.LocationDetailViewModel;
import locationdata.TrackingSource;

public final class RemoveLocationClickListener implements Function1 {
    public final LocationDetailFragment fragment;
    public final FavoriteItem item;
    public final TrackingSource trackingSource;

    /**
     * The LocationItem is stored as a FavoriteItem. The view model and layout data are read from
     * the fragment at click time, not at construction.
     */
    public RemoveLocationClickListener(LocationDetailFragment fragment, LocationItem locationItem, TrackingSource trackingSource) {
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
        viewModel.favorites.remove(favoriteItem);
        // The layout data is cast to LocationDetailLayoutData twice. The event is sent only after
        // remove returns, so an exception from remove skips tracking.
        Services.track(CommonUtils.getApp(), new FavoriteRemovedEvent(((LocationDetailLayoutData) locationDetailFragment.getLayoutData()).analytics.getScreenName(), ((LocationDetailLayoutData) locationDetailFragment.getLayoutData()).id, this.trackingSource.name));
        return Unit.INSTANCE;
    }
}
