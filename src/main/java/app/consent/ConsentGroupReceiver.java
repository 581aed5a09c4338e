/*
 * Reacts to a consent broadcast for one consent group by switching that group's services on or
 * off. On each broadcast it reads the current OneTrust configuration and selects the aspects whose
 * group equals groupName. It turns their names into ServiceIdentifiers and passes them, as a set,
 * to the ServiceManager with the enabled state taken from the intent. OneTrustConsentManager
 * registers one receiver per group.
 */
package app.consent;

import services.ServiceIdentifier;
import services.ServiceManager;

import kotlin.collections.CollectionsKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.allevan.onetrust.recipe.OneTrustConfiguration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import configuration.ConfigurationHolder;

import kotlinx.coroutines.flow.StateFlow;

public final class ConsentGroupReceiver extends BroadcastReceiver {
    public final ConfigurationHolder configurationHolder;
    public final ServiceManager serviceManager;
    public final String groupName;

    public ConsentGroupReceiver(ConfigurationHolder configurationHolder, ServiceManager serviceManager, String groupName) {
        super();
        this.configurationHolder = configurationHolder;
        this.serviceManager = serviceManager;
        this.groupName = groupName;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        StateFlow flow = (StateFlow) this.configurationHolder.configuration;
        OneTrustConfiguration oneTrustConfiguration = (OneTrustConfiguration) flow.getValue();
        // A broadcast that arrives while no configuration is present is ignored.
        if (oneTrustConfiguration == null) {
            return;
        }
        // A missing extra reads as -1. Only a status of exactly 1 enables, so 0, -1 or any other
        // value disables. For example, status 1 for group G1 enables every aspect in G1.
        int statusInt = intent.getIntExtra("OTT_EVENT_STATUS", -1);
        boolean enabled = statusInt == 1;
        LinkedHashMap<String, OneTrustConfiguration.AspectInfo> groupAspects = new LinkedHashMap<>();

        for (Map.Entry<String, OneTrustConfiguration.AspectInfo> entry : oneTrustConfiguration.aspects.entrySet()) {
            // Objects.equals lets a null group match only when groupName is also null.
            if (Objects.equals(entry.getValue().group, this.groupName)) {
                groupAspects.put(entry.getKey(), entry.getValue());
            }
        }

        Iterable<String> aspectNames = groupAspects.keySet();
        // The key set is a Collection, so its actual size is used as the capacity rather than the
        // default 10.
        ArrayList<ServiceIdentifier> identifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(aspectNames, 10));

        for (String aspectName : aspectNames) {
            identifiers.add(new ServiceIdentifier(aspectName));
        }

        // When no aspect matches, setEnabled still runs, with an empty set.
        HashSet<ServiceIdentifier> disableIds = CollectionsKt.toHashSet(identifiers);
        this.serviceManager.setEnabled(disableIds, enabled);
    }
}
