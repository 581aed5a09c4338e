/*
 * Tap handler shared by two widget kinds, chosen by variant. Variant 0 handles a View click on a
 * FullWidthImageWidgetView, and any other value handles a MotionEvent on a TextOnImageWidgetView.
 * Both log an analytics event built from the widget's own analytics map and then act. The
 * destination must be a Route for variant 0 and a String otherwise, and the parameters must match
 * the widget kind, or the casts fail.
 */
package app.widget.fullwidthimage;

import Je.E_2;

import U1.k_2;

import Xe.m_2;

import analytics.AnalyticsModule;

import android.view.MotionEvent;
import android.view.View;

import com.allevan.interfacekit.navigation.route.Route;
import com.allevan.interfacekit.widgets.initializer.FullWidthImageWidgetParameters;
import com.allevan.interfacekit.widgets.initializer.TextOnImageWidgetParameters;

import app.settings.CommonUtils;

import eventlog.EventLogger;

import eventpayload.TrackedEvent;

import metrics.AnalyticsProvider;

import recipe.Recipe;

import textimage.TextOnImageWidgetView;

import widgets.WidgetView;

public final class WidgetClickListener implements We.l_2 {
    public final int variant;
    public final WidgetView widgetView;
    public final Recipe parameters;
    public final String screenName;
    public final Object destination;
    public final k_2 navigationArgs;

    public WidgetClickListener(WidgetView widgetView, Recipe parameters, String screenName, Object destination, k_2 navigationArgs, int variant) {
        this.variant = variant;
        this.widgetView = widgetView;
        this.parameters = parameters;
        this.screenName = screenName;
        this.destination = destination;
        this.navigationArgs = navigationArgs;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.variant) {
            case 0:
                m_2.e((View) obj, "it");
                // The event is logged before navigating. Its map uses the parameters and screen
                // name captured when the listener was created, not any later state of the view.
                EventLogger.logEvent(CommonUtils.getApp(), new TrackedEvent(AnalyticsProvider.get(AnalyticsModule.Companion), ((FullWidthImageWidgetView) this.widgetView).buildAnalyticsMap((FullWidthImageWidgetParameters) this.parameters, this.screenName)));
                ((FullWidthImageWidgetView) this.widgetView).navigateTo((Route) this.destination, this.navigationArgs);
                return E_2.a;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;
                m_2.e(motionEvent, "it");
                // This path passes navigationArgs first and the String destination second, the
                // reverse of navigateTo's argument order.
                EventLogger.logEvent(CommonUtils.getApp(), new TrackedEvent(AnalyticsProvider.get(AnalyticsModule.Companion), ((TextOnImageWidgetView) this.widgetView).buildAnalyticsMap((TextOnImageWidgetParameters) this.parameters, this.screenName)));
                ((TextOnImageWidgetView) this.widgetView).handleAction(this.navigationArgs, (String) this.destination);
                return E_2.a;
        }
    }
}
