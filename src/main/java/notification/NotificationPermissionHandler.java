/*
 * Reports and requests the notification runtime permission. The injected provider's SDK version
 * decides the path: at 33 and above, POST_NOTIFICATIONS is checked and requested through the
 * shared permission manager, and below that the result is always granted without asking. The
 * status flow is built from the manager's static state updates together with this handler. The
 * settings intent is built on demand from the caller's context.
 */
package notification;

import U1.r_2;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

import buildconfig.BuildConfigProvider;

import permissions.PermissionManager;
import permissions.PermissionRationale;
import permissions.PermissionState;

import vg.h_2;
import vg.l_2;

/**
 * Handles notification permissions for the app.
 */
public final class NotificationPermissionHandler implements NotificationPermissionService {

    /**
     * Empty class with no members; the static field below holds the only instance created here.
     */
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    /**
     * Shared by the state check and both request paths.
     */
    public final PermissionManager permissionManager;

    /**
     * Provides the device's SDK version.
     */
    public final BuildConfigProvider buildConfigProvider;

    /**
     * Initializes the notification permission handler with a permission manager instance.
     * @param permissionManager The app's permission manager.
     * @param buildConfigProvider Provides the device's SDK version.
     */
    public NotificationPermissionHandler(
            final PermissionManager permissionManager,
            final BuildConfigProvider buildConfigProvider
    ) {
        this.permissionManager = permissionManager;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    @NonNull
    public PermissionState getPermissionState() {
        // Checks run in a fixed order, granted then denied, and anything else becomes Neutral.
        if (buildConfigProvider.getSdkVersion() >= 33) { // Build.VERSION_CODES.TIRAMISU
            if (permissionManager.areGranted(new String[]{"android.permission.POST_NOTIFICATIONS"})) {
                return PermissionState.Granted.INSTANCE;
            } else if (permissionManager.getDeniedPermissions().contains("android.permission.POST_NOTIFICATIONS")) {
                return PermissionState.Denied.INSTANCE;
            } else {
                return PermissionState.Neutral.INSTANCE;
            }
        } else {
            // Before this SDK version notifications need no runtime permission, so it counts as granted.
            return PermissionState.Granted.INSTANCE;
        }
    }

    @Override
    @NonNull
    public NotificationPermissionStatusFlow getStatusFlow() {
        // Each call builds a new flow over the static stateUpdates shared by all PermissionManager
        // users, passing this handler along with it.
        return new NotificationPermissionStatusFlow(PermissionManager.Companion.getStateUpdates(), this);
    }

    @Override
    @NonNull
    public h_2<Boolean> requestPermission(
            @NonNull final r_2 activity,
            final PermissionRationale rationaleLauncher
    ) {
        // Uses the same SDK gate as getPermissionState, so a request and a state check agree on
        // which devices need the runtime permission.
        if (buildConfigProvider.getSdkVersion() >= 33) { // Build.VERSION_CODES.TIRAMISU
            return permissionManager.requestPermissions(
                    activity,
                    null,
                    rationaleLauncher,
                    new String[]{"android.permission.POST_NOTIFICATIONS"}
            );
        } else {
            // Below 33 the request resolves to true immediately, which matches the Granted state
            // reported for those versions.
            return new l_2(true);
        }
    }

    @Override
    @NonNull
    public h_2<Boolean> requestPermissionsWithoutActivity(
            final PermissionRationale rationaleLauncher
    ) {
        if (buildConfigProvider.getSdkVersion() >= 33) { // Build.VERSION_CODES.TIRAMISU
            return permissionManager.requestPermissionsWithoutActivity(rationaleLauncher, new String[]{"android.permission.POST_NOTIFICATIONS"});
        }
        return new l_2(true);
    }

    @Override
    @NonNull
    public Intent getSettingsIntent(@NonNull final Context context) {
        Intent intent = new Intent();
        // The app notification settings action needs EXTRA_APP_PACKAGE to know which app's page to
        // open, so the caller context's package name is added.
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        return intent;
    }
}
