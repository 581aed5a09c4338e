/*
 * Contract for a consent provider. initialize prepares it from the app context and configuration,
 * and showConsentUi then opens the consent screen on an activity.
 */
package app.consent;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import configuration.ConfigurationHolder;

import kotlin.Unit;

public interface ConsentHandler {
    CompanionObject Companion = CompanionObject.INSTANCE;

    void initialize(Context context, ConfigurationHolder configurationHolder);

    Unit showConsentUi(AppCompatActivity activity);

    final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }

}
