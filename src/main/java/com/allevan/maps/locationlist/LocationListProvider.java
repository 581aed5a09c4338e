/*
 * Overrides ListProviderBase's accessors with constant values for the locations list: its feature
 * key, provider name, id field name, saved-locations name and analytics labels. Every value is
 * fixed at construction, so all instances report identical data.
 */
package com.allevan.maps.locationlist;

import com.allevan.interfacekit.list.initializer.ListLayoutData;
import com.allevan.interfacekit.list.initializer.ListMode;
import com.allevan.interfacekit.list.initializer.ListProviderBase;
import com.allevan.interfacekit.navigation.feature.info.FeatureKey;

public final class LocationListProvider extends ListProviderBase {
    public static final LocationListProviderCompanion Companion = new LocationListProviderCompanion();
    /**
     * Has the same name as LocationListFeature.KEY but is built with 2, making it a separate key
     * object from the feature's.
     */
    public static final FeatureKey FEATURE_KEY = new FeatureKey("Maps.LocationsList", 2);
    public final FeatureKey featureKey;
    public final String idFieldName = "locationId";
    public final String myLocationsName = "MyLocations";
    public final String providerName;

    public static final class LocationListProviderCompanion {
    }

    public LocationListProvider() {
        // Equals the string qualifier LocationListModule uses for its DataSourceFactory binding.
        this.providerName = "ListProvider.Locations";
        this.featureKey = FEATURE_KEY;
    }

    @Override // com.allevan.interfacekit.list.initializer.ListProviderBase
    public final FeatureKey getFeatureKey() {
        return this.featureKey;
    }

    @Override // com.allevan.interfacekit.list.initializer.ListProviderBase
    public final ListLayoutData.Analytics createAnalytics(ListMode listMode, String screenName) {
        // listMode is ignored, so every mode gets the same list name and add/remove labels; only
        // screenName varies.
        return new ListLayoutData.Analytics(screenName, "locations_list", "my_locations/add", "my_locations/remove");
    }

    @Override // com.allevan.interfacekit.list.initializer.ListProviderBase
    public final String getIdFieldName() {
        return this.idFieldName;
    }

    @Override // com.allevan.interfacekit.list.initializer.ListProviderBase
    public final String getMyLocationsName() {
        return this.myLocationsName;
    }

    @Override // com.allevan.interfacekit.list.initializer.ListProviderBase
    public final String getProviderName() {
        return this.providerName;
    }
}
