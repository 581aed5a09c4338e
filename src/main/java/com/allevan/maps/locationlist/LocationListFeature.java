/*
 * Describes the locations-list feature to navigation. decode hands the JSON params, with
 * LocationListData's serializer, to a resolved b_2 instance. createLayout converts the resulting
 * LocationListData into LocationListLayoutData for a LocationListLayout, and createRedirectionHash
 * identifies the screen. Unlike the detail feature, the hash is keyed on the analytics screen
 * name, so two lists configured with the same screenName get hashes built from the same KEY and
 * string.
 */
package com.allevan.maps.locationlist;

import Dg.m_2;

import Ig.b_2;

import Je.E_2;

import app.maps.locationlist.LocationListLayout;

import com.allevan.interfacekit.lists.Analytics;
import com.allevan.interfacekit.lists.Search;
import com.allevan.interfacekit.navigation.feature.info.FeatureKey;
import com.allevan.interfacekit.navigation.layout.RedirectionHash;
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionData;
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionLayouts;

import app.settings.CommonUtils;

import di.binding.BindingArgs;

import feature.BaseFeature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonElement;

import layout.Layout;

import logging.LocaleListUtils;

import recipe.Recipe;

import binding.BindingResolver;

import text.MessageFormatter;

public final class LocationListFeature extends BaseFeature {
    public static final LocationListFeatureCompanion Companion = new LocationListFeatureCompanion();
    public static final FeatureKey KEY = new FeatureKey("Maps.LocationsList", 1);
    public final FeatureKey featureKey = KEY;

    public static final class LocationListFeatureCompanion {
    }

    @Override // feature.BaseFeature
    public final FeatureKey getFeatureKey() {
        return this.featureKey;
    }

    @Override // feature.BaseFeature
    public final Object decode(JsonElement params) {
        Object decodeValue;
        Recipe.Companion companion = Recipe.Companion;
        // Resolved again for each decode call; an m_2 thrown by d is logged and rethrown
        // unchanged.
        b_2 jsonSerializerAdapter = (b_2) BindingResolver.resolve(CommonUtils.getApp().resolve(Reflection.getOrCreateKotlinClass(b_2.class), E_2.a, new BindingArgs(new Object[0])));
        try {
            decodeValue = jsonSerializerAdapter.d(LocationListData.Companion.serializer(), params);
        } catch (m_2 e) {
            LocaleListUtils.log$default(CommonUtils.getApp().getLogger(), MessageFormatter.format("JsonElement decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null, new Object[0], 6);
            throw e;
        }
        return decodeValue;
    }

    @Override // feature.BaseFeature
    public final Layout createLayout(Object featureData) throws NoSuchMethodException {
        LocationListData params = (LocationListData) featureData;
        // analytics is dereferenced directly: its screenName feeds both the Analytics object and
        // the redirection hash.
        LocationListData.Analytics analytics = params.analytics;
        Analytics analytics2 = new Analytics(analytics.screenName);
        Search.Companion companion = Search.Companion;
        LocationListData.Search search = params.search;
        // A Search is built only when both the search block and its query are present. A search
        // with query "jazz" gives Search("jazz"), while a null search or a null query gives null.
        String query = search != null ? search.query : null;
        companion.getClass();
        Search search2 = query != null ? new Search(query) : null;
        List<WidgetCollectionData> list = params.widgetCollections;
        // Stays null when widgetCollections is null, so an absent list reaches the layout as null
        // rather than as an empty list.
        ArrayList arrayList = null;
        if (list != null) {
            Iterable iterable = list;
            // Pre-sized to the list's size, since collectionSizeOrDefault returns the size for a
            // Collection. Each entry is converted with WidgetCollectionLayouts.toLayoutData in its
            // original order.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList2.add(WidgetCollectionLayouts.toLayoutData((WidgetCollectionData) it.next()));
            }
            arrayList = arrayList2;
        }
        // The favorite config, editing, filtering, title, subtitle and showMap values pass through
        // unchanged.
        return new LocationListLayout(new LocationListLayoutData(params.favoriteConfig, params.favoritesEditing, params.filteringInfo, analytics2, search2, new RedirectionHash(KEY, analytics.screenName), params.title, params.subtitle, arrayList, params.showMap));
    }

    @Override // feature.BaseFeature
    public final RedirectionHash createRedirectionHash(Object featureData) {
        LocationListData params = (LocationListData) featureData;
        // Matches the hash createLayout builds, which also uses KEY and analytics.screenName.
        return new RedirectionHash(KEY, params.analytics.screenName);
    }
}
