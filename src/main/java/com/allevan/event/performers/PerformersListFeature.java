/*
 * Drives the performers list screen. `decodeParams` turns a JSON element into `PerformersListData`
 * using the `Ig.b_2` instance resolved from the app container. `createLayout` converts that data
 * into `PerformersListLayoutData`, building the status bar, search box, widget list, analytics and
 * hash from optional fields, and wraps it in a `PerformersListScreen`. `createRedirectionHash`
 * keys the screen by the feature key and the analytics screen name. Both of those methods cast
 * their argument to `PerformersListData`, so they expect the output of `decodeParams`.
 */
package com.allevan.event.performers;

import Je.E_2;

import Ke.r_2;

import U1.k_2;

import Xe.H_2;
import Xe.m_2;

import app.settings.CommonUtils;

import com.allevan.interfacekit.color.DefaultColors;
import com.allevan.interfacekit.favorites.FavoriteConfig;
import com.allevan.interfacekit.favorites.FavoritesEditing;
import com.allevan.interfacekit.filtering.FilteringInfo;
import com.allevan.interfacekit.lists.Analytics;
import com.allevan.interfacekit.lists.Search;
import com.allevan.interfacekit.navigation.feature.info.FeatureKey;
import com.allevan.interfacekit.navigation.layout.RedirectionHash;
import com.allevan.interfacekit.topbar.TopBarData;
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionData;

import container.DiContainer;

import decoding.JsonDecoding;

import feature.Feature;

import list.PerformersListScreen;

import logging.Logging;

import registration.Parameters;

import resolution.Resolutions;

import text.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.json.JsonElement;

public final class PerformersListFeature extends Feature {
    public static final Companion Companion = new Companion();
    /**
     * This one key serves three purposes: `getFeatureKey` returns it, both redirection hashes are
     * built with it, and `PerformersFeatureModule` registers the feature under it.
     */
    public static final FeatureKey DEFAULT_FEATURE_KEY = new FeatureKey("Event.PerformersList", 1);
    public final FeatureKey featureKey = PerformersListFeature.DEFAULT_FEATURE_KEY;

    @Override
    public final FeatureKey getFeatureKey() {
        return featureKey;
    }

    @Override
    public final Object decodeParams(JsonElement params) {
        m_2.e(params, "params");
        JsonDecoding.Companion decoding = JsonDecoding.Companion;
        DiContainer container = CommonUtils.getApp();
        Object[] arguments = new Object[0];
        E_2 defaultQualifier = E_2.a;
        // The decoder comes from the app-wide container returned by `CommonUtils.getApp()`, not
        // from any container passed in.
        Ig.b_2 json = (Ig.b_2) Resolutions.unwrap(container.get(H_2.a.b(Ig.b_2.class), defaultQualifier, new Parameters(Arrays.copyOf(arguments, 0))));
        Object decoded;
        try {
            decoded = json.d(PerformersListData.Companion.serializer(), params);
        } catch (Dg.m_2 exception) {
            Logging.log(CommonUtils.getApp().getLogger(), Strings.concat("JsonElement decoding of ", decoding.getClass(), " went wrong: ", exception.getMessage()),
                    null, new Object[0], 6);
            throw exception;
        }
        return (PerformersListData) decoded;
    }

    @Override
    public final k_2 createLayout(Object o) throws NoSuchMethodException {
        PerformersListData data = (PerformersListData) o;
        m_2.e(data, "params");
        // `list` stays null when `data.widgets` is null. In that case the layout gets no widget
        // list at all rather than an empty one.
        ArrayList list = null;
        DefaultColors.StatusBar.Style style = data.statusBarStyle;
        // A single style fills both slots of the `StatusBar`. With no style the status bar is
        // null.
        DefaultColors.StatusBar statusBar = style != null ? new DefaultColors.StatusBar(style, style) : null;
        Search.Companion companion = Search.Companion;
        PerformersListData.Search search = data.search;
        String placeholder;
        if (search != null) {
            placeholder = search.placeholder;
        } else {
            placeholder = null;
        }
        companion.getClass();
        // A `Search` is created only when the data has a search block with a non-null placeholder.
        // Otherwise `layoutSearch` is null, whatever `searchVisible` says.
        Search layoutSearch = placeholder != null ? new Search(placeholder) : null;
        List<WidgetCollectionData> widgets = data.widgets;
        if (widgets != null) {
            Iterable<WidgetCollectionData> iterable = (Iterable) widgets;
            int capacity = r_2.v(iterable, 10);
            list = new ArrayList<>(capacity);
            // Each `WidgetCollectionData` maps to exactly one widget, in the same order. For
            // example, three entries produce a three-element list.
            for (WidgetCollectionData widget : iterable) {
                list.add(com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionLayouts.toLayoutData(widget));
            }
        }
        PerformersListData.Analytics analytics = data.analytics;
        // `data.analytics` is read without a null check, so it must be present or a
        // `NullPointerException` is thrown here. Its `screenName` feeds both the layout analytics
        // and the redirection hash.
        String screenName = analytics.screenName;
        Analytics layoutAnalytics = new Analytics(screenName);
        String hashName = analytics.screenName;
        FeatureKey key = PerformersListFeature.DEFAULT_FEATURE_KEY;
        // For example, screen name "Lineup" yields a hash of the list feature key and "Lineup",
        // the same pair `createRedirectionHash` returns. Two list screens with one screen name
        // therefore share a hash.
        RedirectionHash hash = new RedirectionHash(key, hashName);
        Object layoutCompanion = PerformersListLayoutData.Companion;
        FavoritesEditing editing = data.favoritesEditing;
        FavoriteConfig config = data.favoriteConfig;
        TopBarData topBar = data.topBar;
        String title = data.title;
        FilteringInfo info = data.filteringInfo;
        boolean searchVisible = data.searchVisible;
        // The constructor is positional and its order differs from the order the fields were read
        // above. Check any change against `PerformersListLayoutData`'s parameter list.
        PerformersListLayoutData layoutData = new PerformersListLayoutData(statusBar, topBar, title, info, layoutSearch, searchVisible, list, editing,
                config, layoutAnalytics, hash);
        return new PerformersListScreen(layoutData);
    }

    @Override
    public final RedirectionHash createRedirectionHash(Object o) {
        PerformersListData data = (PerformersListData) o;
        m_2.e(data, "params");
        // Unlike the detail feature, which hashes on the performer id, the list hashes on the
        // analytics screen name. A missing analytics block fails here as well.
        String screenName = data.analytics.screenName;
        FeatureKey key = PerformersListFeature.DEFAULT_FEATURE_KEY;
        return new RedirectionHash(key, screenName);
    }

    public static final class Companion {}
}
