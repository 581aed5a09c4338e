/*
 * Each test instance starts MainActivity in its field initializers and resolves
 * NotificationPermissions. request launches requestPermissionsWithoutActivity on the main
 * dispatcher and hands back a getter for its first answer. answer takes the permission request
 * Robolectric recorded for the activity and returns a result through onRequestPermissionsResult.
 * The first test follows a grant through the permission state and the condition's flow. The second
 * shows that after a refusal, a given rationale dialog is shown in place of a new request, and its
 * positive button opens the app's notification settings.
 */
package notification

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.allevan.app.MainActivity
import com.allevan.core.permissions.notification.conditions.NotificationPermissionCondition
import condition.Condition
import di.appContainer
import di.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import permissions.PermissionDeniedDialog
import permissions.PermissionState

/** The notification permission as the reminders look it up, and the content's condition on it. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val permissions = appContainer().get<NotificationPermissions>()

    /**
     * The answer arrives asynchronously, so a getter is returned; null means no answer yet.
     */
    private fun request(rationale: PermissionDeniedDialog? = null): () -> Boolean? {
        var answer: Boolean? = null
        // Idling the main looper lets the launched coroutine run until it waits for the answer.
        CoroutineScope(Dispatchers.Main).launch { answer = permissions.requestPermissionsWithoutActivity(rationale).first() }
        ShadowLooper.idleMainLooper()
        return { answer }
    }

    private fun answer(granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // Exactly one permission, POST_NOTIFICATIONS, was requested.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // One grant result is passed for the single requested permission; the looper is idled so
        // the answer reaches the waiting coroutine.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun grantingItIsReportedToTheStateAndTheCondition() {
        val condition = appContainer().get<Condition>(NotificationPermissionCondition.key)
        // With granted set to true, the condition is satisfied while the permission is granted.
        val granted = condition.parseParameters(buildJsonObject { put("granted", JsonPrimitive(true)) })
        val seen = ArrayList<Boolean>()
        // seen records every value the condition emits, from the start of collection on.
        CoroutineScope(Dispatchers.Main).launch { condition.observeSatisfied(granted).toList(seen) }
        ShadowLooper.idleMainLooper()
        // Before any request the state is Neutral.
        assertEquals(PermissionState.Neutral, permissions.permissionState)

        val result = request()
        answer(granted = true)

        assertEquals(true, result())
        assertEquals(PermissionState.Granted, permissions.permissionState)
        // The condition emitted false first and then true after the grant, with nothing in
        // between.
        assertEquals(listOf(false, true), seen)
    }

    @Test
    fun onceRefusedTheRationaleIsShownInsteadAndOffersTheSettings() {
        request()
        // The first refusal moves the state to Denied.
        answer(granted = false)
        assertEquals(PermissionState.Denied, permissions.permissionState)

        val settings = permissions.getSettingsIntent(app)
        val result = request(PermissionDeniedDialog("Notifications are off", "Turn them on in the settings.", "Settings", "Cancel", settings))
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // With a rationale, an AlertDialog is shown, and the request stays unanswered while the
        // dialog is open.
        assertNull(result())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        // Pressing the positive button answers the request with false and starts the settings
        // intent.
        assertEquals(false, result())
        val opened: Intent = shadowOf(activity).nextStartedActivity
        // The started intent opens the notification settings of this app's package.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(app.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
