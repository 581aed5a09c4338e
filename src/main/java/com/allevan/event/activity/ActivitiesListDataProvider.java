/*
 * Feature provider for the activities list screen: it decodes a JSON params element into
 * ActivitiesListData, then builds the screen layout and its redirection hash from that data.
 * decodeParams gets the Json instance from the service locator, and on a SerializationException it
 * logs the error and rethrows it. createLayout maps each optional part (search, widgets,
 * analytics) into layout types and wraps them in an ActivitiesListLayout. The layout and
 * getRedirectionHash both key the redirection on ACTIVITIES_LIST_KEY plus the analytics screen
 * name, so the same params always give the same hash.
 */
package com.allevan.event.activity;

import com.allevan.interfacekit.filtering.FilteringInfo;
import com.allevan.interfacekit.lists.Analytics;
import com.allevan.interfacekit.lists.Search;
import com.allevan.interfacekit.navigation.feature.info.FeatureKey;
import com.allevan.interfacekit.navigation.layout.RedirectionHash;
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionData;
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionLayouts;

import binding.BindingArgs;

import di.DIContainer;

import features.FeatureProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import layoutkit.LayoutDefinition;

import layouts.ActivitiesListLayout;

import locator.ServiceLocator;

import logging.Logs;

import recipe.Recipe;

import resolution.BindingResolver;

import text.Strings;

public final class ActivitiesListDataProvider extends FeatureProvider {

	public static final Companion Companion = new Companion();
	/**
	 * Uses the same "Event.ActivitiesList" name as MyActivitiesListProvider, but passes 1 as the
	 * second argument where that provider passes 2.
	 */
	public static final FeatureKey ACTIVITIES_LIST_KEY = new FeatureKey("Event.ActivitiesList", 1);
	public final FeatureKey featureKey = ActivitiesListDataProvider.ACTIVITIES_LIST_KEY;

	@Override
	public final FeatureKey getFeatureKey() {
		return this.featureKey;
	}

	@Override
	public final Object decodeParams(JsonElement params) {
		Intrinsics.checkNotNullParameter(params, "params");
		Recipe.Companion companion = Recipe.Companion;
		DIContainer container = ServiceLocator.getContainer();
		Object[] args = new Object[0];
		Unit unit = Unit.INSTANCE;
		// Json is looked up in the global container on every call, so the container must be set
		// up, with a Json bound in it, before any params are decoded.
		Json json = (Json) BindingResolver.unwrap(container.get(Reflection.getOrCreateKotlinClass(Json.class), unit, new BindingArgs(Arrays.copyOf(args, 0))));
		Object decoded;
		try {
			decoded = json.decodeFromJsonElement(ActivitiesListData.Companion.serializer(), params);
		} catch (SerializationException exception) {
			// The error is logged with the failure message and then rethrown unchanged, so callers
			// still receive the original exception.
			Logs.error(ServiceLocator.getContainer().getLogger(), Strings.concat("JsonElement decoding of ", companion.getClass(), " went wrong: ", exception.getMessage()),
					null, new Object[0], 6);
			throw exception;
		}
		return (ActivitiesListData) decoded;
	}

	@Override
	public final LayoutDefinition createLayout(Object obj) {
		ActivitiesListData activitiesListData = (ActivitiesListData) obj;
		Intrinsics.checkNotNullParameter(activitiesListData, "params");
		Search.Companion companion = Search.Companion;
		ArrayList list = null;
		ActivitiesListData.Search search = activitiesListData.search;
		// A null search block and a null query both leave search2 null, and the layout then gets
		// no search.
		String query = search != null ? search.query : null;
		companion.getClass();
		Search search2 = query != null ? new Search(query) : null;
		List<WidgetCollectionData> widgets = activitiesListData.widgets;
		if (widgets != null) {
			Iterable<WidgetCollectionData> iterable = widgets;
			// The list is presized to the widget count, or to 10 when the iterable is not a
			// Collection. A null widgets value stays null rather than becoming empty, while an
			// empty list maps to an empty list.
			list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
			for (WidgetCollectionData widgetCollectionData : iterable) {
				list.add(WidgetCollectionLayouts.toLayoutData(widgetCollectionData));
			}
		}
		ActivitiesListData.Analytics analytics = activitiesListData.analytics;
		// analytics is read with no null check, so params must always carry an analytics block.
		// Its screen name feeds both the Analytics object and the redirection hash.
		Analytics analytics2 = new Analytics(analytics.screenName);
		RedirectionHash redirectionHash = new RedirectionHash(ACTIVITIES_LIST_KEY, analytics.screenName);
		ActivitiesListLayoutData.Companion.getClass();
		FilteringInfo filteringInfo = activitiesListData.filteringInfo;
		boolean z = activitiesListData.isEnabled;
		ActivitiesListLayoutData activitiesListLayoutData = new ActivitiesListLayoutData(activitiesListData.favoriteConfig, activitiesListData.favoritesEditing, filteringInfo, analytics2, search2, redirectionHash, activitiesListData.title, activitiesListData.subtitle, list, z);
		return new ActivitiesListLayout(activitiesListLayoutData);
	}

	@Override
	public final RedirectionHash getRedirectionHash(Object obj) {
		ActivitiesListData activitiesListData = (ActivitiesListData) obj;
		Intrinsics.checkNotNullParameter(activitiesListData, "params");
		// This builds the same hash as createLayout does for the same params; for example, screen
		// name "activities" gives RedirectionHash(ACTIVITIES_LIST_KEY, "activities") in both
		// places.
		return new RedirectionHash(ACTIVITIES_LIST_KEY, activitiesListData.analytics.screenName);
	}

	public static final class Companion {}
}
