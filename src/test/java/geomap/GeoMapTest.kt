/*
 * Before each test a collect server starts, analytics is switched on, MainActivity launches, the
 * Map item of the bottom navigation is selected, and the test waits until the map surface holds
 * its three markers. The tests then tap markers and the map, read the camera and the bottom sheet,
 * use the filter bar and the searchable list of places, save places in the "MyLocations" store,
 * and walk the location permission flow with a movable device location. Tracking is checked
 * against the collected events, compared as raw JSON text, so expected values carry their quotes.
 */
package geomap

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentContainerView
import com.allevan.app.MainActivity
import com.allevan.interfacekit.R
import com.allevan.interfacekit.interests.IsAnInterestCondition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import di.appContainer
import di.get
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import playservices.LocationDevice
import playservices.MapSurface
import tealium.CollectServer
import services.ServiceManager
import analytics.TealiumTracker
import kotlin.math.cos
import kotlin.math.pow
import com.allevan.event.EventScreens
import com.allevan.event.EventScreens.tap
import com.allevan.event.EventScreens.texts

/** The map tab of the app's content: its places, their detail in the sheet, filters, the list of places (search) and my location. */
@RunWith(RobolectricTestRunner::class)
class GeoMapTest {
    /**
     * Set anew by each test's setup.
     */
    private lateinit var collector: CollectServer
    private lateinit var activity: MainActivity
    private lateinit var map: MapSurface

    @Before
    fun openTheMapTab() {
        collector = CollectServer(18470).start()
        // The user allows analytics (by default the collect stand-in gets nothing).
        appContainer().get<ServiceManager>().setEnabled(setOf(TealiumTracker.SERVICE), true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // The item is found by its title and chosen through selectedItemId, which runs the bar's
        // selection handling.
        bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title.toString() == "Map" }.itemId
        ShadowLooper.idleMainLooper()
        // The map view exists only after the looper has run the tab change.
        map = activity.findViewById(geomap.R.id.map_view)!!
        // Castle, Lagoon and Main gate, so every marker has loaded before a test starts.
        waitFor { map.markerOptions.size == 3 }
    }

    @After
    fun stopCollector() = collector.stop()

    /**
     * Runs pending work, sleeps 20 ms and repeats for up to 5 s, then asserts.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * toString() of a string element keeps its JSON quotes, hence "\"$name\""; the last matching
     * event is returned, so a repeated event yields the latest one.
     */
    private fun event(name: String): JsonObject {
        waitFor { collector.events.any { it["tealium_event"].toString() == "\"$name\"" } }
        return collector.events.last { it["tealium_event"].toString() == "\"$name\"" }
    }

    /**
     * Looked up on every access, so it follows the current container view.
     */
    private val sheet get() = BottomSheetBehavior.from(activity.findViewById<View>(geomap.R.id.bottom_sheet_container)!!)

    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theMapShowsThePlacesInTheParkWithItsOverlayFilterBarAndSearch() {
        // mapNotNull drops markers without a title before sorting.
        assertEquals(listOf("Castle", "Lagoon", "Main gate"), map.markerOptions.mapNotNull { it.title }.sorted())
        // The lagoon's closed ring repeats its first corner; its pin stands in the middle of the four corners.
        val lagoon = map.markerOptions.single { it.title == "Lagoon" }.position
        assertEquals(28.416, lagoon.latitude, 1e-9)
        assertEquals(-81.583, lagoon.longitude, 1e-9)
        // The camera opens on the content's centre, and the bounds' south-west longitude lies
        // 0.01° west of it: -81.5812 - 0.01 = -81.5912.
        assertEquals(LatLng(28.4186, -81.5812), map.camera.target)
        assertEquals(-81.5912, map.cameraBounds!!.southwest.longitude, 1e-9)
        assertTrue(map.styled)
        assertEquals(2, map.overlays.size)
        val filters = activity.findViewById<android.view.ViewGroup>(geomap.R.id.filtering_bar)!!
        assertEquals(View.VISIBLE, filters.visibility)
        // With no filter chosen, the bar's label reads just "Filters".
        assertEquals("Filters", (filters.getChildAt(0) as TextView).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(geomap.R.id.search_button)!!.visibility)
        assertEquals(View.VISIBLE, map.visibility)
    }

    /**
     * xhdpi sets the density to 2, so the pixel width below is halved to get dp.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    fun onADenseScreenTheMapOpensOnTheContentsSpan() {
        // 256 dp tiles span 360° of longitude at zoom 0; the content's span is a 600 m radius.
        val shown = map.width / map.resources.displayMetrics.density / (256 * 2.0.pow(map.camera.zoom.toDouble())) * 360
        // A 1200 m diameter over about 97,900 m per degree of longitude at this latitude gives a
        // span of about 0.0123°.
        val span = 2 * 600 / (111_320 * cos(Math.toRadians(28.4186)))
        // The accepted range is about 0.0110° to 0.0306°, so the view may show the span with a
        // wide margin but not much less than the span.
        assertTrue("shows $shown° for a span of $span°", shown in span * 0.9..span * 2.5)
    }

    @Test
    fun tappingAPlaceShowsItsDetailInTheSheetUntilTheMapIsTapped() {
        // tapMarker reports whether a marker with that title was hit.
        assertTrue(map.tapMarker("Castle"))
        waitFor { sheet.state == BottomSheetBehavior.STATE_COLLAPSED }

        assertEquals("Castle", text(com.allevan.app.R.id.title))
        assertEquals("Rides", text(com.allevan.app.R.id.tags))
        // The click event carries the place's id and the screen name as JSON strings.
        val click = event("click_location")
        assertEquals("\"101\"", click["location_id"].toString())
        assertEquals("\"park_map\"", click["screen_name"].toString())

        // Tapping an empty spot of the map hides the sheet.
        map.tapMap(LatLng(28.42, -81.58))
        waitFor { sheet.state == BottomSheetBehavior.STATE_HIDDEN }
        // Hidden also means that no GeoMapFragment still holds a fragment in its sheet container.
        assertTrue(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it is GeoMapFragment && it.childFragmentManager.findFragmentById(geomap.R.id.bottom_sheet_container) != null })
    }

    @Test
    fun aPlaceWithAnotherRouteOpensIt() {
        // This place's route opens an outside link in another activity instead of the sheet.
        assertTrue(map.tapMarker("Main gate"))
        // peekNextStartedActivity leaves the intent in place for the next line to consume.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Uri.parse("https://example.org/tickets"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun searchOpensTheListOfPlacesWhoseFilterTabsAndSaveButtonsWorkAndAPlaceOpensItsDetail() {
        click(geomap.R.id.search_button)
        waitFor { "Castle" in activity.texts() && "Lagoon" in activity.texts() }
        assertTrue("Places" in activity.texts())
        // The tab label carries its count; choosing Food leaves Castle out of the list.
        activity.tap("Food(1)")
        waitFor { "Castle" !in activity.texts() }
        // Only Lagoon is listed now, so the save stores "lagoon".
        activity.tap("Add to my places")
        assertEquals(setOf("lagoon"), appContainer().get<store.KeyedStore<String>>("MyLocations").all())

        activity.tap("Lagoon")
        // Tapping the place opens its detail, awaited through its title.
        waitFor { activity.findViewById<TextView>(com.allevan.app.R.id.title)?.text?.toString() == "Lagoon" }
        // The detail knows the place is saved and offers its removal; its tags are joined with " ·
        // ".
        assertEquals("Remove from my places", text(com.allevan.app.R.id.favorite_button))
        assertEquals("Rides · Food", text(com.allevan.app.R.id.tags))
    }

    @Test
    fun theListOfPlacesShowsOnlyThePlacesWithAnInterestTheUserFollows() {
        // Following the "food" interest before the list opens limits the list to places with that
        // interest.
        appContainer().get<store.KeyedStore<String>>(IsAnInterestCondition.INTERESTS).add(keys.ItemKey("food"))
        click(geomap.R.id.search_button)
        waitFor { "Lagoon" in activity.texts() }
        assertFalse("Castle" in activity.texts())
    }

    private fun markers() = map.markerOptions.mapNotNull { it.title }.sorted()

    @Test
    fun aChosenFilterShowsOnlyItsPlacesAndHoldsOnTheNextStart() {
        activity.tap("Food")
        waitFor { markers() == listOf("Lagoon") }
        // The bar's label names the chosen filter.
        assertEquals("Filters: Food", (activity.findViewById<android.view.ViewGroup>(geomap.R.id.filtering_bar)!!.getChildAt(0) as TextView).text.toString())

        // A second launch of the Map tab, where the chosen filter must still apply.
        val next = EventScreens.launch("Map")
        // In this launch the map lives inside the placeholder_image container.
        val nextMap = next.findViewById<FragmentContainerView>(R.id.placeholder_image)!!.findViewById<MapSurface>(geomap.R.id.map_view)!!
        waitFor { nextMap.markerOptions.mapNotNull { it.title } == listOf("Lagoon") }
        // The bar's child at index 2 stays selected after the restart.
        assertTrue(next.findViewById<FragmentContainerView>(R.id.placeholder_image)!!.findViewById<android.view.ViewGroup>(geomap.R.id.filtering_bar)!!.getChildAt(2).isSelected)
    }

    @Test
    fun filtersShowThePlacesWithAnyOfThemAndNoneChosenShowsEveryFeature() {
        // Two chosen filters show the places that match either one.
        activity.tap("Rides")
        activity.tap("Food")
        // The gate is no place of the content: it has no tags.
        waitFor { markers() == listOf("Castle", "Lagoon") }
        // Dropping Rides leaves only Food's place.
        activity.tap("Rides")
        waitFor { markers() == listOf("Lagoon") }
        activity.tap("Food")
        // With no filter chosen every feature returns, the tagless gate too, and the label is back
        // to "Filters".
        waitFor { markers() == listOf("Castle", "Lagoon", "Main gate") }
        assertEquals("Filters", (activity.findViewById<android.view.ViewGroup>(geomap.R.id.filtering_bar)!!.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun theFavouriteButtonAddsThePlaceAndTakesItOutAgain() {
        // Opens the Lagoon's detail in the sheet.
        map.tapMarker("Lagoon")
        waitFor { sheet.state == BottomSheetBehavior.STATE_COLLAPSED }
        val favorites = appContainer().get<store.KeyedStore<String>>("MyLocations")

        assertEquals("Add to my places", text(com.allevan.app.R.id.favorite_button))
        click(com.allevan.app.R.id.favorite_button)
        // The store is written by the time the click returns, and the event names the item by its
        // id.
        assertEquals(setOf("lagoon"), favorites.all())
        assertEquals("\"lagoon\"", event("favorite_added")["item_id"].toString())

        // The label changes later and is awaited before the second click.
        waitFor { text(com.allevan.app.R.id.favorite_button) == "Remove from my places" }
        click(com.allevan.app.R.id.favorite_button)
        assertEquals(emptySet<String>(), favorites.all())
        // The removal event names the item with a "location_" prefix.
        assertEquals("\"location_lagoon\"", event("favorite_removed")["item_name"].toString())
    }

    @Test
    fun myLocationAsksForThePermissionThenShowsAndGoesToTheDevicesLocation() {
        // The first tap shows an explanation dialog before any system request and reports the
        // permission as not yet determined.
        click(geomap.R.id.my_current_location_button)
        val request = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Allow Kiba to use your location?", request.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("\"not_determined\"", event("location_permission_prompt")["permission_status"].toString())
        // Confirming the dialog makes the activity request the permission.
        request.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        // No system dialog answers in the test, so the permission is granted on the application
        // and the result is delivered to the activity by hand.
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        ShadowLooper.idleMainLooper()

        // Moving the device inside the park turns my location on.
        appContainer().get<LocationDevice>().moveTo(Location("test").also { it.latitude = 28.4200; it.longitude = -81.5800 })
        waitFor { map.myLocationEnabled }
        // The button takes one tap a second.
        click(geomap.R.id.my_current_location_button)
        // The looper's clock moves only when advanced, so this tap falls within a second of the
        // first one and the camera stays on the content's centre.
        assertEquals(LatLng(28.4186, -81.5812), map.camera.target)
        // Advances the clock a second so the next tap counts.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        click(geomap.R.id.my_current_location_button)
        waitFor { map.camera.target == LatLng(28.4200, -81.5800) }
        // The camera goes to the device's position at zoom 17.
        assertEquals(17f, map.camera.zoom)

        // A position far north of the park turns my location off again.
        appContainer().get<LocationDevice>().moveTo(Location("test").also { it.latitude = 40.0; it.longitude = -81.5800 })
        waitFor { !map.myLocationEnabled }
    }

    @Test
    fun onceLocationIsRefusedMyLocationOffersTheSettingsInstead() {
        click(geomap.R.id.my_current_location_button)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(activity).lastRequestedPermission
        // Every requested permission is denied.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        ShadowLooper.idleMainLooper()
        assertFalse(map.myLocationEnabled)

        // Advances the clock a second so this tap is not swallowed.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        click(geomap.R.id.my_current_location_button)
        val denied = ShadowDialog.getLatestDialog() as AlertDialog
        // Once location is refused, the button offers the settings: the dialog's positive button
        // opens this package's app details screen in the system settings.
        assertEquals("Location is off", denied.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        denied.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val settings: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:com.allevan.app"), settings.data)
    }

    @Test
    fun aRouteToThePlaceOfTheMapOpensTheMapOnItWithItsDetail() {
        // Takes the map's params from the content's run configuration: among the root's items, the
        // first featureInfo whose key is Maps.GeoMap; items without a featureInfo map to null and
        // are passed over.
        val params = Json.parseToJsonElement(RuntimeEnvironment.getApplication().assets.open("content/runConfig.json").reader().readText())
            .jsonObject["config"]!!.jsonObject["root"]!!.jsonObject["params"]!!.jsonObject["items"]!!.jsonArray.map { it.jsonObject["featureInfo"]?.jsonObject }
            .first { it?.get("key")?.jsonObject?.get("name")?.jsonPrimitive?.content == "Maps.GeoMap" }!!["params"]!!.jsonObject
        // A push route with the same params plus initialFeatureId "castle".
        val route = """{"type":"push","featureInfo":{"key":{"name":"Maps.GeoMap","version":1},"params":${JsonObject(params + ("initialFeatureId" to JsonPrimitive("castle")))}}}"""
        val opened = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("onTap", route)).setup().get()
        // The pushed map is found inside placeholder_image.
        val map = opened.findViewById<FragmentContainerView>(R.id.placeholder_image)!!.findViewById<MapSurface>(geomap.R.id.map_view)!!

        waitFor { opened.findViewById<TextView>(com.allevan.app.R.id.title)?.text?.toString() == "Castle" }
        // The map opens on the castle at zoom 15, with its detail in the sheet.
        waitFor { map.camera.zoom == 15f }
        assertEquals(LatLng(28.4190, -81.5812), map.camera.target)
    }

    @Test
    fun aBackPressHidesTheSheetBeforeLeavingTheScreen() {
        map.tapMarker("Castle")
        waitFor { sheet.state == BottomSheetBehavior.STATE_COLLAPSED }

        // The first back press only hides the open sheet, and the activity stays.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { sheet.state == BottomSheetBehavior.STATE_HIDDEN }
        assertFalse(activity.isFinishing)
    }
}
