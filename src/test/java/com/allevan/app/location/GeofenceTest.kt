/*
 * Checks geofencing under Robolectric. A MainActivity is set up, and location permission is asked
 * through the app's PermissionManager and answered by hand. The LocationDevice from the app
 * container then reports the regions registered and takes simulated moves. Notifications are read
 * back through the shadow NotificationManager, which checks the entry and exit titles and the tap
 * route. The second test shows that a denied request registers no region, and that a transition
 * handled without the notification permission posts nothing.
 */
package com.allevan.app.location

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import com.allevan.app.MainActivity
import di.appContainer
import di.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import playservices.LocationDevice

/** The content's geofences: watched once location is granted; entering or leaving a region notifies. */
@RunWith(RobolectricTestRunner::class)
class GeofenceTest {
    /**
     * One application serves each test. The shadow of its notification manager records every
     * notification posted, so the tests can read them back by id.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Only latitude and longitude are set, under the provider name "test"; the moves need nothing
     * else.
     */
    private fun at(latitude: Double, longitude: Double) = Location("test").also { it.latitude = latitude; it.longitude = longitude }

    /**
     * Registration and notifications arrive asynchronously. This polls every 20 ms for up to 5000
     * ms, idling the main looper each time. After the deadline it asserts the condition once more,
     * so a timeout fails the test instead of hanging it.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** The location request as the map's my-location button makes it, answered [granted] by the user. */
    private fun askForLocation(activity: Activity, granted: Boolean): Boolean? {
        // This stays null unless the permission flow emits before the second idle, so a null
        // return means no answer came back.
        var answer: Boolean? = null
        val manager = appContainer().get<permissionmanager.PermissionManager>()
        // Dispatchers.Main runs on Robolectric's paused main looper, so this coroutine only
        // advances when the looper is idled.
        CoroutineScope(Dispatchers.Main).launch { answer = manager.requestPermissions(activity as MainActivity, null, null, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)).first() }
        // This idle lets the coroutine reach the activity's permission request, so
        // lastRequestedPermission is set when the next line reads it.
        ShadowLooper.idleMainLooper()
        val request = shadowOf(activity).lastRequestedPermission
        // Granting on the shadow application first makes later permission checks agree with the
        // result delivered next.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The result is delivered with the manager's own request code and a single grant entry for
        // the single permission asked.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        return answer
    }

    @Test
    fun grantingLocationWatchesTheRegionsAndEnteringOrLeavingOneNotifies() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Granted up front so transition notifications can be posted; the second test leaves this
        // out.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val device = appContainer().get<LocationDevice>()

        assertEquals(true, askForLocation(activity, granted = true))
        waitFor { device.geofences.isNotEmpty() }
        // The content defines one region, with request id "1". The other test passes the same id,
        // as 1, to handleTransition.
        assertEquals("1", device.geofences.single().requestId)

        // Entering the region posts the entry notification under id 1.
        device.moveTo(at(28.4186, -81.5812))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val entered = notifications.getNotification(1)
        assertEquals("Welcome to the park", entered.extras.getString("android.title"))
        // The tap intent carries the onTap route, which points at the Maps.LocationDetail feature.
        assertTrue(shadowOf(entered.contentIntent).savedIntent.getStringExtra("onTap")!!.contains("Maps.LocationDetail"))

        // Only the latitude changes, which takes the device out of the region. The exit
        // notification reuses id 1, so waiting for its title shows that it replaced the entry
        // notification.
        device.moveTo(at(28.5, -81.5812))
        waitFor { notifications.getNotification(1).extras.getString("android.title") == "See you soon" }
    }

    @Test
    fun withoutLocationNoRegionIsWatchedAndWithoutTheNotificationPermissionNothingIsPosted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val device = appContainer().get<LocationDevice>()

        assertEquals(false, askForLocation(activity, granted = false))
        // An absence cannot be polled for, so a fixed 200 ms pause gives any registration time to
        // happen first.
        Thread.sleep(200)
        assertTrue(device.geofences.isEmpty())

        // The transition is called directly with region 1 entering. POST_NOTIFICATIONS is not
        // granted in this test, so the shadow manager must stay empty.
        appContainer().get<GeofenceCoreRegistrar>().handleTransition(1, true)
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
