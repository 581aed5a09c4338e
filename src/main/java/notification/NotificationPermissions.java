/*
 * Declares the notification permission contract: a one-off state read, an observable status, two
 * request paths that each yield a Boolean result holder, and a builder for the settings intent.
 */
package notification;

import U1.r_2;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import permissions.PermissionRationale;
import permissions.PermissionState;

import vg.h_2;

/**
 * Manages the app's notification permission. State can be queried and observed,
 * and the permission can be requested.
 */
public interface NotificationPermissions {

    /**
     * Checks the current permission status.
     * @return The current permission status.
     */
    @NonNull
    PermissionState getPermissionState();

    /**
     * Observes the current permission status.
     */
    @NonNull
    NotificationPermissionStatusFlow getStatusFlow();

    /**
     * Requests permission from the user to present notifications.
     * @return Whether the permission has been granted.
     */
    @NonNull
    h_2<Boolean> requestPermission(
            @NonNull final r_2 activity,
            final PermissionRationale rationaleLauncher
    );

    /**
     * Request path for callers with no activity at hand; it takes only the rationale and returns
     * the same Boolean result type as requestPermission.
     */
    @NonNull
    h_2<Boolean> requestPermissionsWithoutActivity(
            final PermissionRationale rationaleLauncher
    );

    /**
     * Builds the intent to open the app's notification settings.
     */
    @NonNull
    Intent getSettingsIntent(@NonNull final Context context);

}
