/*
 * Launches MainActivity, whose home tab lists the content's widgets in a RecyclerView, and checks
 * their rendering, tracking and routes. Before each test a collect server and an image server
 * start as fresh instances and analytics is switched on; after it both stop. Helpers find widgets
 * among the list's laid-out children, walk the semantics trees of Compose widgets, send touch
 * events, and read the page that a presented route shows in the latest dialog. Tracking is checked
 * by waiting for a named event on the collect server, and hand-written routes passed as the
 * "onTap" extra test how widget lists are read.
 */
package com.allevan.interfacekit.widgets

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.widget.ImageWidget
import app.widget.fullwidthimage.FullWidthImageWidgetView
import buttonwidget.ButtonWidgetLayout
import com.allevan.app.MainActivity
import com.allevan.interfacekit.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import imagehost.ImageServer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tealium.CollectServer
import services.ServiceManager
import di.get
import di.appContainer
import analytics.TealiumTracker

/** The widgets of the widget collection tab, from the app's content in src/main/assets. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class WidgetCollectionTest {
    private lateinit var collector: CollectServer
    private lateinit var images: ImageServer

    @Before
    fun startServers() {
        // New instances for each test, so events collected in one test never reach the next.
        collector = CollectServer(18470).start()
        images = ImageServer(18500).start()
        // The user allows analytics (by default the collect stand-in gets nothing).
        appContainer().get<ServiceManager>().setEnabled(setOf(TealiumTracker.SERVICE), true)
    }

    @After
    fun stopServers() {
        images.stop()
        collector.stop()
    }

    /**
     * setup() takes the activity through create, start and resume, and the looper is then idled so
     * posted startup work runs before the test goes on; the optional "onTap" extra is a route to
     * run at start.
     */
    private fun launch(onTap: String? = null): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        onTap?.let { intent.putExtra("onTap", it) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /** The home tab, the widget collection of the content. */
    private fun widgetsTab(): RecyclerView = launch().findViewById(R.id.widget_list)!!

    /**
     * Polls for up to 5 s, running pending main-looper work before each 20 ms sleep; the final
     * assert fails on a timeout.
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
     * Waits for and returns the first collected event whose event-name key holds name; later
     * events of the same name are ignored.
     */
    private fun event(name: String): JsonObject {
        waitFor { collector.events.any { it["tealium_event"]?.jsonPrimitive?.content == name } }
        return collector.events.first { it["tealium_event"]?.jsonPrimitive?.content == name }
    }

    /**
     * Null when the key is missing.
     */
    private fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content

    /**
     * First laid-out child of type T; throws NoSuchElementException if none is attached.
     */
    private inline fun <reified T : View> RecyclerView.widget(): T = (0 until childCount).map { getChildAt(it) }.filterIsInstance<T>().first()

    private fun RecyclerView.button(title: String) =
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<ButtonWidgetLayout>().first { it.getBinding().button.text.toString() == title }

    /**
     * Each ComposeView's first child is its Compose root, whose unmerged semantics tree is walked
     * level by level: generateSequence yields the next level until one is empty, and flatten joins
     * the levels. A root with children a and b, where a has a child c, gives [root], [a, b], [c],
     * so four nodes.
     */
    private fun RecyclerView.composeNodes(): List<SemanticsNode> =
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<ComposeView>().flatMap { view ->
            val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
            generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
        }

    /**
     * Matches a prefix of the joined content description, so a long description can be named by
     * its start; throws if no node matches.
     */
    private fun List<SemanticsNode>.described(description: String) =
        first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.startsWith(description) == true }

    /** The page of the web view that a present route shows in its bottom sheet. */
    private fun MainActivity.shownUrl(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<WebView>(com.allevan.app.R.id.web_view)?.url

    /**
     * Both events share one down time and hit (10, 10) in the view's own coordinates, with the up
     * 50 ms after the down, so the tap goes through the view's touch handling rather than
     * performClick.
     */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theTabShowsEachWidgetOfTheContentWithItsImagesAndTexts() {
        val list = widgetsTab()
        val banner = list.widget<ImageWidget>()

        // The image loads asynchronously from the image server, hence the wait for a drawable.
        waitFor { banner.binding.imageView.drawable != null }
        assertEquals(640, banner.binding.imageView.drawable.intrinsicWidth)
        assertEquals("Festival poster", banner.binding.imageView.contentDescription)
        val nodes = list.composeNodes()
        val highlights = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Highlights" }
        // The content's text style of card collections' titles (content/textStyles.json) wins over their preset (18 sp).
        val layout = mutableListOf<TextLayoutResult>().also { highlights.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        assertEquals(22f, layout.layoutInput.style.fontSize.value, 0f)
        assertNotNull(nodes.described("Program. Three days, four stages. The full program is out."))
        // The button's icon also loads asynchronously.
        waitFor { list.button("Tickets").getBinding().button.icon != null }
    }

    @Test
    fun tappingAnImageWidgetTracksTheTapThenOpensItsRoute() {
        val list = widgetsTab()

        tap(list.widget<ImageWidget>().binding.cardView)

        // The tap event carries the widget type, the item's analytics name and the screen name.
        val tapped = event("image_widget/tap")
        assertEquals("image_widget", tapped.text("widget"))
        assertEquals("banner", tapped.text("item_name"))
        assertEquals("home", tapped.text("screen_name"))
        // The image's route presents a web page in a dialog.
        assertEquals("data:text/html,<h1>Festival</h1>", (list.context as MainActivity).shownUrl())
    }

    @Test
    fun aCardOfTheCardCollectionTracksItsTapAndOpensItsLinkOutsideTheApp() {
        val list = widgetsTab()
        val activity = list.context as MainActivity

        // Invokes the card's OnClick semantics action directly, without touch events.
        list.composeNodes().described("Stages").config[SemanticsActions.OnClick].action!!()

        // An external link starts another activity with the link as its data; nextStartedActivity
        // consumes that intent.
        assertEquals(Uri.parse("https://localhost/stages"), shadowOf(activity).nextStartedActivity.data)
        val tapped = event("widget_collection/link_tap")
        assertEquals("card_collection_widget", tapped.text("widget"))
        assertEquals("1", tapped.text("item_id"))
        assertEquals("stages", tapped.text("item_name"))
    }

    @Test
    fun theCardAdReportsItsImpressionAndItsTapOpensItsLink() {
        val list = widgetsTab()
        val activity = list.context as MainActivity

        // The impression is reported from display alone, before any tap.
        assertEquals("summer", event("ad_impression").text("campaign"))
        list.composeNodes().described("Our partner").config[SemanticsActions.OnClick].action!!()

        assertEquals(Uri.parse("https://localhost/partner"), shadowOf(activity).nextStartedActivity.data)
        assertEquals("Our partner", event("ad_tap").text("title"))
    }

    @Test
    fun theFullWidthImageOpensItsRouteOnceForTwoQuickTaps() {
        val list = widgetsTab()
        val map = list.widget<FullWidthImageWidgetView>()

        // Two clicks with no looper run between them.
        map.performClick()
        map.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("site_map", event("image_widget/tap").text("item_name"))
        // Exactly one tap event for both clicks; event() has already waited for the first.
        assertEquals(1, collector.events.count { it.text("tealium_event") == "image_widget/tap" })
        assertEquals("data:text/html,<h1>Site map</h1>", (list.context as MainActivity).shownUrl())
    }

    @Test
    fun theComposeFullWidthImageIsDescribedInTheAppsLanguageAndItsTapTracksThenOpensItsRoute() {
        val list = widgetsTab()

        // The Compose version of the widget is found by its description.
        list.composeNodes().described("Line-up").config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()

        val tapped = event("image_widget/tap")
        assertEquals("lineup", tapped.text("item_name"))
        assertEquals("data:text/html,<h1>Line-up</h1>", (list.context as MainActivity).shownUrl())
    }

    @Test
    fun theButtonTracksItsClickThenOpensItsAction() {
        val list = widgetsTab()

        list.button("Tickets").getBinding().button.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("tickets_button", event("button_widget/tap").text("item_name"))
        assertEquals("data:text/html,<h1>Tickets</h1>", (list.context as MainActivity).shownUrl())
    }

    @Test
    fun aWidgetOfAnUnknownTypeOrWithParametersItsTypeCantReadIsLeftOut() {
        // The widget list holds one widget of an unknown key, one Button whose params hold only a
        // title, and one CardAd; the present route shows the list in a dialog.
        val activity = launch(
            """{"type":"present","featureInfo":{"key":{"name":"InterfaceKit.WidgetCollection","version":1},"params":{"screenName":"test","instance":{"widgets":[
            {"id":"a","key":{"name":"Nope","version":1},"params":{}},
            {"id":"b","key":{"name":"InterfaceKit.Button","version":1},"params":{"title":"x"}},
            {"id":"c","key":{"name":"InterfaceKit.CardAd","version":1},"params":{"title":"Kept","analytics":{"name":"kept"}}}]}}}}"""
        )
        // The presented list lives in the dialog, not in the activity's own layout.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.widget_list)!!

        // Only the CardAd survives, so the adapter has one item.
        assertEquals(1, list.adapter!!.itemCount)
        assertNotNull(list.composeNodes().described("Kept"))
    }
    /**
     * The night qualifier on this test switches the app to its dark theme.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp-night")
    fun inTheDarkThemeTheImageWidgetShowsItsDarkImage() {
        val banner = widgetsTab().widget<ImageWidget>()

        waitFor { banner.binding.imageView.drawable != null }
        // Reads the first pixel of the loaded bitmap and compares it with a fixed ARGB value.
        assertEquals(0xFFAEC6FF.toInt(), (banner.binding.imageView.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
    }

    @Test
    fun anImageWithARouteButNoDescriptionOfItsOwnIsDescribedAsAnImage() {
        // Two placeholders: the identifier, and an optional fragment placed before the analytics
        // key.
        val image = """{"identifier":{"value":"%s"},"image":{"url":"http://localhost:18500/images/a.png?w=8&h=8&color=000000"},%s"analytics":{"name":"a"}}"""
        // The trailing comma lets the fragment slot in before "analytics"; the plain image gets an
        // empty string there.
        val route = """"route":{"type":"external","url":"https://localhost/a"},"""
        val activity = launch(
            """{"type":"present","featureInfo":{"key":{"name":"InterfaceKit.WidgetCollection","version":1},"params":{"screenName":"test","instance":{"widgets":[
            {"id":"a","key":{"name":"InterfaceKit.Image","version":1},"params":${image.format("routed", route)}},
            {"id":"b","key":{"name":"InterfaceKit.Image","version":1},"params":${image.format("plain", "")}}]}}}}"""
        )
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.widget_list)!!
        // The list's first two children in widget order, the routed image then the plain one; the
        // cast fails if a child is not an ImageWidget.
        val (routed, plain) = (0 until list.childCount).map { (list.getChildAt(it) as ImageWidget).binding.imageView }

        // The routed image has no description of its own and gets "Image"; the plain one keeps
        // none.
        assertEquals("Image", routed.contentDescription)
        assertEquals(null, plain.contentDescription)
    }
}
