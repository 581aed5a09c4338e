/*
 * Carries what ImageWidget.bind knew at bind time (the widget, its parameters, the page id, the
 * route and the lifecycle context) so a later tap can be handled with them.
 */
package app.widget;

import Je.E_2;

import Xe.m_2;

import events.AnalyticsEvent;

import android.view.MotionEvent;

import app.settings.CommonUtils;

import com.allevan.interfacekit.navigation.route.Route;
import com.allevan.interfacekit.widgets.initializer.ImageWidgetParameters;

import events.AnalyticsFactory;

import helpers.ConfigHelper;

import lifecycle.DataBindingContext;

import tracking.TrackEvent;

// Tracks the tap on the image widget, then follows its route.
public final class ImageWidgetTouchAction
implements We.l_2 {

    public final ImageWidget widget;
    public final ImageWidgetParameters params;
    public final String pageId;
    public final Route route;
    public final DataBindingContext lifecycleOwner;

    public ImageWidgetTouchAction(ImageWidget imageWidget,
            ImageWidgetParameters imageWidgetParameters,
            String str,
            Route route,
            DataBindingContext dataBindingContext) {
        this.widget = imageWidget;
        this.params = imageWidgetParameters;
        this.pageId = str;
        this.route = route;
        this.lifecycleOwner = dataBindingContext;
    }

    @Override
    public final Object b(Object obj) {
        // The MotionEvent contributes nothing beyond this cast and check, and nothing from it
        // reaches tracking or navigation.
        m_2.e((MotionEvent) obj, "it");
        // The tap is tracked first and navigation follows. The event is built from
        // AnalyticsEvent's companion, with params that the widget derives from the stored
        // parameters and page id.
        ConfigHelper.track(CommonUtils.getApp(), new TrackEvent(
                AnalyticsFactory.create(AnalyticsEvent.Companion),
                this.widget.buildAnalyticsParams(this.params, this.pageId)));
        // Navigation uses the route and lifecycle context captured at bind time, not values read
        // at tap time.
        this.widget.navigate(this.route, this.lifecycleOwner);
        return E_2.a;
    }
}
