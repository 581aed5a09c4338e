/* viewmodel.GeoMapViewModel under its obfuscated name: its binding is tagged with this class. */
package dd;

import android.content.Context;

import com.allevan.maps.geomap.GeoMapLayoutData;

import filtering.FilterProvider;

import geomap.FeatureFragmentFactory;

import localization.Localizer;

import locationsource.GeofenceSource;

import permissions.LocationPermission;

import repository.LocationRepository;

/**
 * Declares no members of its own, so every behaviour comes from viewmodel.GeoMapViewModel.
 */
public final class a_2 extends viewmodel.GeoMapViewModel {
    /**
     * Takes the same eight dependencies as the superclass.
     */
    public a_2(GeoMapLayoutData data, GeofenceSource locationSource, LocationPermission locationPermission, Localizer translations,
            FilterProvider filterProvider, FeatureFragmentFactory featureFragmentFactory, Context context, LocationRepository locations) {
        // Passes each argument on unchanged and in the same order.
        super(data, locationSource, locationPermission, translations, filterProvider, featureFragmentFactory, context, locations);
    }
}
