/*
 * Drives the OneTrust SDK from the current OneTrust configuration. initialize reads that
 * configuration once and registers one ConsentGroupReceiver per consent group that at least one
 * aspect uses. Each receiver is keyed by its broadcast action. initialize then starts the SDK,
 * whose success callback is the only place that sets initialized. showConsentUi depends on that
 * flag, so it works only after the SDK has reported success; before that it logs and shows
 * nothing.
 */
package app.consent;

import services.ServiceManager;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.settings.CommonUtils;

import logging.LocaleListUtils;

import configuration.ConfigurationHolder;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.allevan.onetrust.recipe.OneTrustConfiguration;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OneTrustConsentManager implements ConsentHandler {
    public final OTPublishersHeadlessSDK sdk;
    public final ServiceManager serviceManager;
    // Registered receivers, keyed by their broadcast action
    public final LinkedHashMap<String, ConsentGroupReceiver> receivers;
    /**
     * Starts false and becomes true only in onSuccess; nothing in this class resets it.
     */
    public boolean initialized;

    public OneTrustConsentManager(OTPublishersHeadlessSDK sdk, ServiceManager serviceManager) {
        this.sdk = sdk;
        this.serviceManager = serviceManager;

        this.receivers = new LinkedHashMap<>();
    }

    @Override
    public final void initialize(Context context, ConfigurationHolder configurationHolder) {
        StateFlow flow = (StateFlow) configurationHolder.configuration;
        OneTrustConfiguration emission = (OneTrustConfiguration) flow.getValue();
        // With no configuration yet, the method returns before registering receivers or starting
        // the SDK.
        if (emission == null) {
            return;
        }

        OTUXParams uxParams = OTUXParams.OTUXParamsBuilder.newInstance().setOTSDKTheme("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR").build();

        OTSdkParams sdkParams = OTSdkParams.SdkParamsBuilder.newInstance().setOTUXParams(uxParams).build();

        // The flow is read a second time here, so the receivers follow whatever value it holds at
        // this moment, which may differ from emission.
        OneTrustConfiguration oneTrustConfiguration = (OneTrustConfiguration) flow.getValue();
        if (oneTrustConfiguration != null) {
            Map<String, OneTrustConfiguration.AspectInfo> aspects = oneTrustConfiguration.aspects;
            ArrayList destination = new ArrayList(aspects.size());

            for (Map.Entry<String, OneTrustConfiguration.AspectInfo> entry : aspects.entrySet()) {
                destination.add(entry.getValue().group);
            }

            // Collects every group named by some aspect; for example, aspects a1→G1 and a2→G1 give
            // {G1}.
            HashSet allowedGroupNames = CollectionsKt.toHashSet(destination);

            // One receiver per consent group that some aspect belongs to
            for (Map.Entry<String, String> element : oneTrustConfiguration.groups.entrySet()) {
                String groupName = element.getKey();
                String broadcastAction = element.getValue();

                // The key check means a repeated initialize never registers a second receiver for
                // the same action. Groups that no aspect references get no receiver at all.
                if (!this.receivers.containsKey(broadcastAction) && allowedGroupNames.contains(groupName)) {
                    ConsentGroupReceiver groupReceiver = new ConsentGroupReceiver(configurationHolder, this.serviceManager, groupName);
                    // RECEIVER_NOT_EXPORTED keeps the receiver from being exported to other apps.
                    ContextCompat.registerReceiver(context, groupReceiver, new IntentFilter(broadcastAction), ContextCompat.RECEIVER_NOT_EXPORTED);
                    this.receivers.put(broadcastAction, groupReceiver);
                }
            }
        }

        // The SDK receives only the language code of the current locale, for example "en", not the
        // full locale.
        String currentLanguage = CommonUtils.getApp().getCurrentLocale().getLanguage();
        OTCallback callback = new OTCallback() {
            @Override
            public void onFailure(OTResponse otResponse) {
                // The mask 6 leaves the throwable and the arguments at their defaults
                LocaleListUtils.log(CommonUtils.getApp().getLogger(), "OneTrust failed to initialize: " + otResponse, null, new Object[0], 6);
            }

            @Override
            public void onSuccess(OTResponse otResponse) {
                OneTrustConsentManager.this.initialized = true;
            }
        };

        // Storage location and domain identifier come from the first read, emission, and not from
        // the second read.
        this.sdk.startSDK(emission.storageLocation, emission.androidDomainIdentifier, currentLanguage, sdkParams, callback);
    }

    @Override
    public final Unit showConsentUi(AppCompatActivity activity) {
        if (this.initialized) {
            // A banner is shown when the SDK reports one is due; otherwise the preference center
            // opens.
            if (this.sdk.shouldShowBanner()) {
                this.sdk.showBannerUI(activity);
            } else {
                this.sdk.showPreferenceCenterUI(activity);
            }
        } else {
            LocaleListUtils.log(CommonUtils.getApp().getLogger(), "OneTrust not initialized yet", null, new Object[0], 6);
        }
        // Unit is returned whether or not any UI was shown.
        return Unit.INSTANCE;
    }
}
