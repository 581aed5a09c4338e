/*
 * Describes the location-detail feature to the navigation layer. decode hands the raw JSON params,
 * together with LocationDetailData's serializer, to a b_2 instance resolved from the app
 * container. createLayout and createRedirectionHash both expect the object decode returned, cast
 * to LocationDetailData. Both build the hash from KEY plus locationId, so the two always agree for
 * the same location.
 */
package com.allevan.maps.locationdetail;

import Dg.m_2;

import Ig.b_2;

import Je.E_2;

import app.maps.locationdetail.LocationDetailLayout;

import com.allevan.interfacekit.navigation.feature.info.FeatureKey;
import com.allevan.interfacekit.navigation.layout.RedirectionHash;

import app.settings.CommonUtils;

import di.binding.BindingArgs;

import feature.BaseFeature;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonElement;

import layout.Layout;

import logging.LocaleListUtils;

import recipe.Recipe;

import binding.BindingResolver;

import text.MessageFormatter;

public final class LocationDetailFeature extends BaseFeature {
    public static final LocationDetailFeatureCompanion Companion = new LocationDetailFeatureCompanion();
    /**
     * Shared by the module's FeatureRegistry registration, the layout's redirection hash and
     * createRedirectionHash, so changing it changes all three.
     */
    public static final FeatureKey KEY = new FeatureKey("Maps.LocationDetail", 1);
    public final FeatureKey featureKey = KEY;

    public static final class LocationDetailFeatureCompanion {
    }

    @Override // feature.BaseFeature
    public final FeatureKey getFeatureKey() {
        return this.featureKey;
    }

    @Override // feature.BaseFeature
    public final Object decode(JsonElement params) {
        Recipe.Companion companion = Recipe.Companion;
        // The b_2 instance is looked up again on every decode call, with E_2.a and empty
        // BindingArgs.
        b_2 jsonSerializerAdapter = (b_2) BindingResolver.resolve(CommonUtils.getApp().resolve(Reflection.getOrCreateKotlinClass(b_2.class), E_2.a, new BindingArgs(new Object[0])));
        try {
            return jsonSerializerAdapter.d(LocationDetailData.Companion.serializer(), params);
        } catch (m_2 e) {
            // If d throws m_2, the failure is logged and the same exception is rethrown, so
            // callers still see it.
            LocaleListUtils.log$default(CommonUtils.getApp().getLogger(), MessageFormatter.format("JsonElement decoding of ", companion.getClass(), " went wrong: ", e.getMessage()), null, new Object[0], 6);
            throw e;
        }
    }

    @Override // feature.BaseFeature
    public final Layout createLayout(Object featureData) throws NoSuchMethodException {
        // A featureData of any other type throws ClassCastException here.
        LocationDetailData params = (LocationDetailData) featureData;
        return new LocationDetailLayout(new LocationDetailLayoutData(params.locationId, params.analytics, new RedirectionHash(KEY, params.locationId), params.favoritesEditing, params.displayableTags));
    }

    @Override // feature.BaseFeature
    public final RedirectionHash createRedirectionHash(Object featureData) {
        LocationDetailData params = (LocationDetailData) featureData;
        return new RedirectionHash(KEY, params.locationId);
    }
}
