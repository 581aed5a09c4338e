/*
 * List provider for the user's own activities. It supplies fixed names that tie the list to its
 * data-source provider, the key that identifies each item, and the analytics labels for the
 * screen. Every value is set once in the constructor and returned unchanged by the getters.
 */
package com.allevan.event.activity;

import com.allevan.interfacekit.list.initializer.ListLayoutData;
import com.allevan.interfacekit.list.initializer.ListMode;
import com.allevan.interfacekit.list.initializer.ListProvider;
import com.allevan.interfacekit.navigation.feature.info.FeatureKey;

import datasource.DataSourceFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MyActivitiesListProvider extends ListProvider {

	public static final Companion Companion = new Companion();
	public static final FeatureKey ACTIVITIES_LIST_KEY = new FeatureKey("Event.ActivitiesList", 2);
	public final String providerName;
	public final String listName;
	public final String itemIdKey;
	public final FeatureKey featureKey;

	public MyActivitiesListProvider() {
		// This only checks that DataSourceFactory.Companion is non-null; nothing from it is kept.
		Intrinsics.checkNotNullParameter(DataSourceFactory.Companion, "<this>");
		this.providerName = "ListProvider.Activities";
		this.listName = "MyActivities";
		this.itemIdKey = "activityId";
		this.featureKey = ACTIVITIES_LIST_KEY;
	}

	@Override
	public final FeatureKey getFeatureKey() {
		return this.featureKey;
	}

	@Override
	public final String getItemIdKey() {
		return this.itemIdKey;
	}

	@Override
	public final String getListName() {
		return this.listName;
	}

	@Override
	public final String getProviderName() {
		return this.providerName;
	}

	@Override
	public final ListLayoutData.Analytics getAnalytics(ListMode listMode, String screenName) {
		Intrinsics.checkNotNullParameter(listMode, "listMode");
		Intrinsics.checkNotNullParameter(screenName, "screenName");
		// listMode is checked but does not change the result. Every mode gets the same category
		// and the same add and remove event names; only the screen name passed in varies.
		return new ListLayoutData.Analytics(screenName, "activities_list", "my_activities/add", "my_activities/remove");
	}

	public static final class Companion {}
}
