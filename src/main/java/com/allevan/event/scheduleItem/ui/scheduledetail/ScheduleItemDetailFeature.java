/*
 * Describes the schedule item detail screen for navigation. parseParams turns JSON parameters into
 * a ScheduleItemDetailData, using a decoder taken from the dependency container.
 * getRedirectionHash and createLayout then cast their Object argument back to that type. Both
 * build the same redirection hash from FEATURE_KEY and the item id, so the hash stored in the
 * layout data always matches the one returned for navigation.
 */
package com.allevan.event.scheduleItem.ui.scheduledetail;

import text.MessageFormatter;

import Je.E_2;

import layout.Layout;

import Xe.H_2;

import kotlin.jvm.internal.Intrinsics;

import app.settings.CommonUtils;

import com.allevan.event.scheduleItem.data.MyScheduleEditingInfo;
import com.allevan.interfacekit.navigation.feature.info.FeatureKey;
import com.allevan.interfacekit.navigation.layout.RedirectionHash;
import com.allevan.interfacekit.tags.DisplayableTag;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.json.JsonElement;

import di.DIContainer;

import feature.Feature;

import binding.BindingResolver;
import logging.Logging;
import recipe.Recipe;
import binding.BindingArgs;

public final class ScheduleItemDetailFeature extends Feature {
    public static final Companion Companion = new Companion();
    /**
     * Shared key with name "Event.ScheduleItemDetail" and version 1. It is returned by
     * getFeatureKey and placed in every RedirectionHash this class builds.
     */
    public static final FeatureKey FEATURE_KEY = new FeatureKey("Event.ScheduleItemDetail", 1);
    public final FeatureKey featureKey = FEATURE_KEY;

    @Override
    public final FeatureKey getFeatureKey() {
        return this.featureKey;
    }

    @Override
    public final RedirectionHash getRedirectionHash(Object params) {
        // Any object other than a ScheduleItemDetailData fails here with a ClassCastException. A
        // null passes the cast and is then rejected by the null check.
        ScheduleItemDetailData data = (ScheduleItemDetailData) params;
        Intrinsics.checkNotNullParameter(data, "params");
        // Only the id goes into the hash, so id 42 gives "42" and items differing in other fields
        // share a hash.
        return new RedirectionHash(FEATURE_KEY, String.valueOf(data.id));
    }

    @Override
    public final Object parseParams(JsonElement params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Recipe.Companion receiver = Recipe.Companion;
        DIContainer container = CommonUtils.container();
        // No constructor arguments are passed when resolving the binding, and copyOf with length 0
        // yields an empty array.
        Object[] arguments = new Object[0];
        E_2 qualifier = E_2.a;
        // Resolve the JSON decoder from the dependency container
        Ig.b_2 json = (Ig.b_2) BindingResolver.resolve(container.get(H_2.a.b(Ig.b_2.class), qualifier, new BindingArgs(Arrays.copyOf(arguments, 0))));
        Object decoded;
        try {
            decoded = json.d(ScheduleItemDetailData.Companion.serializer(), params);
        } catch (Dg.m_2 exception) {
            Logging.log(CommonUtils.container().getLogger(), MessageFormatter.format("JsonElement decoding of ", receiver.getClass(), " went wrong: ", exception.getMessage()),
                    null, new Object[0], 6);
            throw exception;
        }
        return (ScheduleItemDetailData) decoded;
    }

    @Override
    public final Layout createLayout(Object params) throws NoSuchMethodException {
        ScheduleItemDetailData data = (ScheduleItemDetailData) params;
        Intrinsics.checkNotNullParameter(data, "params");
        ScheduleItemDetailLayoutData.Companion.getClass();
        Boolean readOnly = data.readOnly;
        // A missing readOnly value (null) is treated as false, so the item stays editable unless
        // readOnly is explicitly true.
        boolean isReadOnly = readOnly != null ? readOnly.booleanValue() : false;
        long id = data.id;
        MyScheduleEditingInfo editingInfo = data.myScheduleEditingInfo;
        List<DisplayableTag> tags = data.tags;
        // The hash is built exactly as in getRedirectionHash, keeping the layout's own hash equal
        // to the navigation hash for the same id.
        return new ScheduleItemDetailLayout(new ScheduleItemDetailLayoutData(id, editingInfo, tags, data.title, isReadOnly, data.analytics, new RedirectionHash(FEATURE_KEY, String.valueOf(id))));
    }

    public static final class Companion {}
}
