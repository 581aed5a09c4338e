/*
 * Runs when the button widget's view is clicked. It sends a button-click tracking event built from
 * the owner's analytics parameters and the screen name, then asks the owner to perform the
 * configured action with the given action handler.
 */
package buttonwidget;

import Je.E_2;

import We.l_2;

import Xe.m_2;

import actions.ActionHandler;

import analytics.AnalyticsEventType;

import analyticsevents.EventTypes;

import android.view.View;

import com.allevan.interfacekit.widgets.initializer.ButtonWidgetParameters;

import app.locale.LocaleManager;

import app.settings.CommonUtils;

import tracker.Tracker;

import tracking.TrackingEvent;

public final class ButtonClickHandler implements l_2 {
    public final ButtonWidgetLayout owner;
    public final ButtonWidgetParameters parameters;
    public final String screenName;
    public final ActionHandler actionHandler;

    public ButtonClickHandler(ButtonWidgetLayout owner, ButtonWidgetParameters buttonWidgetParameters, String str, ActionHandler actionHandler) {
        this.owner = owner;
        this.parameters = buttonWidgetParameters;
        this.screenName = str;
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object b(Object obj) {
        // Only the m_2.e check uses the clicked view; nothing else in the handler depends on it.
        m_2.e((View) obj, "it");
        LocaleManager app = CommonUtils.getApp();
        AnalyticsEventType eventType = EventTypes.buttonClick(AnalyticsEventType.Companion);
        ButtonWidgetParameters buttonWidgetParameters = this.parameters;
        // Tracking is sent before the action runs, so an exception from performAction comes after
        // the event has already been recorded.
        Tracker.track(app, new TrackingEvent(eventType, this.owner.analyticsParameters(buttonWidgetParameters, this.screenName)));
        // The action is read from the same parameters object used for analytics, so both describe
        // the same button configuration.
        this.owner.performAction(buttonWidgetParameters.action, this.actionHandler);
        return E_2.a;
    }
}
