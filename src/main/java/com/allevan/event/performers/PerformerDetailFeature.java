/*
 * Drives the screen for one performer. `decodeParams` turns a JSON element into
 * `PerformerDetailData` using the `Ig.b_2` instance resolved from the app container.
 * `createLayout` maps that data into `PerformerDetailLayoutData` wrapped in a
 * `PerformerDetailScreen`, and `createRedirectionHash` keys the screen by the feature key plus the
 * performer id. Both of those methods cast their argument to `PerformerDetailData`, so they expect
 * the output of `decodeParams`.
 */
package com.allevan.event.performers;

import Je.E_2;

import U1.k_2;

import Xe.H_2;
import Xe.m_2;

import app.settings.CommonUtils;

import com.allevan.event.scheduleItem.data.MyScheduleEditingInfo;
import com.allevan.interfacekit.color.DefaultColors;
import com.allevan.interfacekit.favorites.FavoritesEditing;
import com.allevan.interfacekit.navigation.feature.info.FeatureKey;
import com.allevan.interfacekit.navigation.layout.RedirectionHash;
import com.allevan.interfacekit.tags.DisplayableTag;

import container.DiContainer;

import decoding.JsonDecoding;

import detail.PerformerDetailScreen;

import feature.Feature;

import logging.Logging;

import registration.Parameters;

import resolution.Resolutions;

import text.Strings;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.json.JsonElement;

public final class PerformerDetailFeature extends Feature {
    public static final Companion Companion = new Companion();
    /**
     * This one key serves three purposes: `getFeatureKey` returns it, both redirection hashes are
     * built with it, and `PerformersFeatureModule` registers the feature under it.
     */
    public static final FeatureKey DEFAULT_FEATURE_KEY = new FeatureKey("Event.PerformerDetail", 1);
    public final FeatureKey featureKey = PerformerDetailFeature.DEFAULT_FEATURE_KEY;

    @Override
    public final FeatureKey getFeatureKey() {
        return featureKey;
    }

    @Override
    public final Object decodeParams(JsonElement params) {
        m_2.e(params, "params");
        JsonDecoding.Companion decoding = JsonDecoding.Companion;
        // The decoder comes from the app-wide container returned by `CommonUtils.getApp()`, not
        // from any container passed in.
        DiContainer container = CommonUtils.getApp();
        Object[] arguments = new Object[0];
        E_2 defaultQualifier = E_2.a;
        Ig.b_2 json = (Ig.b_2) Resolutions.unwrap(container.get(H_2.a.b(Ig.b_2.class), defaultQualifier, new Parameters(Arrays.copyOf(arguments, 0))));
        Object decoded;
        try {
            decoded = json.d(PerformerDetailData.Companion.serializer(), params);
        } catch (Dg.m_2 exception) {
            Logging.log(CommonUtils.getApp().getLogger(), Strings.concat("JsonElement decoding of ", decoding.getClass(), " went wrong: ", exception.getMessage()),
                    null, new Object[0], 6);
            throw exception;
        }
        return (PerformerDetailData) decoded;
    }

    @Override
    public final k_2 createLayout(Object o) throws NoSuchMethodException {
        PerformerDetailData data = (PerformerDetailData) o;
        m_2.e(data, "params");
        Object layoutCompanion = PerformerDetailLayoutData.Companion;
        Boolean favoriteEnabled = data.favoriteEnabled;
        // A null `favoriteEnabled` counts as false, so favouriting is off unless the data
        // explicitly says true.
        boolean enabled = favoriteEnabled != null ? favoriteEnabled.booleanValue() : false;
        FeatureKey key = PerformerDetailFeature.DEFAULT_FEATURE_KEY;
        String id = data.id;
        // This hash carries the same key and id that `createRedirectionHash` uses for the same
        // data. A change to one should be mirrored in the other.
        RedirectionHash hash = new RedirectionHash(key, id);
        List<DisplayableTag> tags = data.tags;
        String description = data.description;
        DefaultColors.StatusBar statusBar = data.statusBar;
        String performerId = data.id;
        String name = data.name;
        MyScheduleEditingInfo info = data.myScheduleEditingInfo;
        FavoritesEditing editing = data.favoritesEditing;
        PerformerDetailData.Analytics analytics = data.analytics;
        // The constructor is positional: status bar, id, name, schedule info, tags, description,
        // favorites editing, favourite flag, analytics, hash. This differs from the order the
        // fields were read above, so check any change against `PerformerDetailLayoutData`'s
        // parameter list.
        PerformerDetailLayoutData layoutData = new PerformerDetailLayoutData(statusBar, performerId, name, info, tags, description, editing, enabled, analytics,
                hash);
        return new PerformerDetailScreen(layoutData);
    }

    @Override
    public final RedirectionHash createRedirectionHash(Object o) {
        PerformerDetailData data = (PerformerDetailData) o;
        m_2.e(data, "params");
        // For example, data with id "p42" yields a hash of the `Event.PerformerDetail` key and
        // "p42". Two screens for the same performer therefore share a hash.
        return new RedirectionHash(DEFAULT_FEATURE_KEY, data.id);
    }

    public static final class Companion {}
}
