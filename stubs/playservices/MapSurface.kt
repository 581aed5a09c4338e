/*
 * Stand-in for Google Maps' MapView and the map engine in Google Play services behind it, which
 * don't run here. getMapAsync (a) hands out a real com.google.android.gms.maps.GoogleMap whose
 * delegate is this engine: it keeps the camera, style, camera bounds, zoom limits, markers and
 * ground overlays and the listeners the app sets, moves the camera within its limits and then
 * tells the camera-idle listener. tapMarker and tapMap are a user's taps. It draws a plain
 * background, the overlays' bounds and a dot for each marker, placed by a Mercator projection
 * around the camera.
 * It also sets up the CameraUpdateFactory and BitmapDescriptorFactory, as MapsInitializer does.
 */
package playservices

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.os.IInterface
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import kotlin.math.pow

class MapSurface @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private inner class MarkerState(val options: MarkerOptions) {
        /**
         * Only position, title, remove, equality and the hash are answered; setters such as
         * setPosition or setTitle are ignored and other getters give null, false or zero, unlike
         * Google Maps, where a marker can be changed after it is added.
         */
        val delegate: IInterface = proxy(com.google.android.gms.internal.maps.zzah::class.java) { name, args ->
            when (name) {
                "zzj" -> options.position
                "zzm" -> options.title
                "zzo" -> { markers.remove(this); invalidate() }
                "zzE" -> args[0] === proxySelf
                "zzg" -> System.identityHashCode(this)
                else -> null
            }
        }
        private val proxySelf get() = delegate
    }

    /** Where the camera is, and the limits it keeps to. */
    var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        private set
    var cameraBounds: LatLngBounds? = null
        private set
    var minZoom = 2f
        private set
    var maxZoom = 21f
        private set
    var myLocationEnabled = false
        private set
    var styled = false
        private set
    val overlays = ArrayList<GroundOverlayOptions>()
    private val markers = ArrayList<MarkerState>()
    private val listeners = HashMap<String, Any>()

    /** The markers shown, by their options. */
    val markerOptions: List<MarkerOptions>
        get() = markers.map { it.options }

    private val map: GoogleMap by lazy { GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, args -> call(name, args) }) }

    init {
        initializeFactories()
    }

    /** getMapAsync: the map comes on a later pass of the main thread, as from Play Services. */
    fun a(callback: r5.c_2) {
        post { callback.onMapReady(map) }
    }

    /** A tap on the marker titled [title]: true when the app handled it. */
    fun tapMarker(title: String): Boolean {
        val marker = markers.firstOrNull { it.options.title == title } ?: return false
        // When no listener is set or it returns false, Google Maps centres the camera on the
        // marker and opens its info window; this stub does neither.
        return listeners["setOnMarkerClickListener"]?.let { callListener(it, marker.delegate) as Boolean } ?: false
    }

    fun tapMap(position: LatLng) {
        listeners["setOnMapClickListener"]?.let { callListener(it, position) }
    }

    /**
     * setMapStyle always returns true and marks the map styled even for a null style, where Google
     * Maps returns false for a style it cannot parse and clears styling on null;
     * setMyLocationEnabled skips the location permission check that Google Maps enforces with a
     * SecurityException; UI settings and ground overlays ignore changes, so GroundOverlay.remove
     * leaves the overlay drawn.
     */
    private fun call(name: String, args: Array<Any?>): Any? = when (name) {
        "getCameraPosition" -> camera
        "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> move(args[0] as IObjectWrapper)
        "setMapStyle" -> true.also { styled = true; invalidate() }
        "setLatLngBoundsForCameraTarget" -> { cameraBounds = args[0] as LatLngBounds?; move { it } }
        "setMinZoomPreference" -> { minZoom = args[0] as Float; move { it } }
        "setMaxZoomPreference" -> { maxZoom = args[0] as Float; move { it } }
        "getMinZoomLevel" -> minZoom
        "getMaxZoomLevel" -> maxZoom
        "setMyLocationEnabled" -> { myLocationEnabled = args[0] as Boolean }
        "isMyLocationEnabled" -> myLocationEnabled
        "addMarker" -> MarkerState(args[0] as MarkerOptions).also { markers += it; invalidate() }.delegate
        "addGroundOverlay" -> { overlays += args[0] as GroundOverlayOptions; invalidate(); proxy(com.google.android.gms.internal.maps.zzv::class.java) { _, _ -> null } }
        "getUiSettings" -> proxy(IUiSettingsDelegate::class.java) { _, _ -> null }
        "getProjection" -> proxy(IProjectionDelegate::class.java) { method, a ->
            when (method) {
                "toScreenLocation" -> ObjectWrapper.wrap(project(a[0] as LatLng))
                else -> null
            }
        }
        else -> {
            if (name.startsWith("setOn") && args.isNotEmpty()) args[0]?.let { listeners[name] = it } ?: listeners.remove(name)
            null
        }
    }

    private fun move(update: IObjectWrapper) {
        @Suppress("UNCHECKED_CAST")
        move(ObjectWrapper.unwrap(update) as (CameraPosition) -> CameraPosition)
    }

    /**
     * The camera jumps at once and the idle listener runs inside the call, even when only a zoom
     * limit is set; Google Maps animates animateCamera and then calls its callback's onFinish,
     * which this stub never calls.
     */
    private fun move(change: (CameraPosition) -> CameraPosition) {
        val moved = change(camera)
        val target = cameraBounds?.let { bounds ->
            LatLng(
                moved.target.latitude.coerceIn(bounds.southwest.latitude, bounds.northeast.latitude),
                moved.target.longitude.coerceIn(bounds.southwest.longitude, bounds.northeast.longitude),
            )
        } ?: moved.target
        camera = CameraPosition(target, moved.zoom.coerceIn(minZoom, maxZoom), moved.tilt, moved.bearing)
        invalidate()
        listeners["setOnCameraIdleListener"]?.let { callListener(it) }
    }

    /** Web Mercator at the camera's zoom (256 dp tiles), the camera's target in the middle. */
    private fun project(position: LatLng): Point {
        val scale = 256 * 2.0.pow(camera.zoom.toDouble()) * resources.displayMetrics.density
        fun x(p: LatLng) = (p.longitude + 180) / 360 * scale
        fun y(p: LatLng) = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(p.latitude) / 2)).let { (1 - it / Math.PI) / 2 * scale }
        return Point((width / 2 + x(position) - x(camera.target)).toInt(), (height / 2 + y(position) - y(camera.target)).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(if (styled) Color.rgb(0x24, 0x2f, 0x3e) else Color.rgb(0xe8, 0xe8, 0xe0))
        val density = resources.displayMetrics.density
        val ground = Paint().apply { color = Color.argb(0x80, 0x3e, 0x6b, 0x48) }
        for (overlay in overlays) overlay.bounds?.let { bounds ->
            val southwest = project(bounds.southwest)
            val northeast = project(bounds.northeast)
            canvas.drawRect(southwest.x.toFloat(), northeast.y.toFloat(), northeast.x.toFloat(), southwest.y.toFloat(), ground)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xe5, 0x39, 0x35); textSize = 14 * density }
        for (marker in markers) project(marker.options.position).let {
            canvas.drawCircle(it.x.toFloat(), it.y.toFloat(), 8 * density, paint)
            marker.options.title?.let { title -> canvas.drawText(title, it.x + 12 * density, it.y + 5 * density, paint) }
        }
    }

    private companion object {
        fun initializeFactories() {
            // newLatLngBounds here only centres on the bounds and keeps the zoom, where Google
            // Maps zooms to fit them; scrollBy and other unlisted updates leave the camera as it
            // is.
            setFactory(CameraUpdateFactory::class.java, proxy(ICameraUpdateFactoryDelegate::class.java) { name, args ->
                ObjectWrapper.wrap(
                    when (name) {
                        "newCameraPosition" -> { _: CameraPosition -> args[0] as CameraPosition }
                        "newLatLng" -> { c: CameraPosition -> CameraPosition(args[0] as LatLng, c.zoom, c.tilt, c.bearing) }
                        "newLatLngZoom" -> { c: CameraPosition -> CameraPosition(args[0] as LatLng, args[1] as Float, c.tilt, c.bearing) }
                        "zoomTo" -> { c: CameraPosition -> CameraPosition(c.target, args[0] as Float, c.tilt, c.bearing) }
                        "zoomBy" -> { c: CameraPosition -> CameraPosition(c.target, c.zoom + args[0] as Float, c.tilt, c.bearing) }
                        "zoomIn" -> { c: CameraPosition -> CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing) }
                        "zoomOut" -> { c: CameraPosition -> CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing) }
                        "newLatLngBounds", "newLatLngBoundsWithSize" -> { c: CameraPosition -> CameraPosition((args[0] as LatLngBounds).center, c.zoom, c.tilt, c.bearing) }
                        else -> { c: CameraPosition -> c }
                    },
                )
            })
            // BitmapDescriptorFactory's delegate: each descriptor wraps what it was made from.
            val bitmaps = BitmapDescriptorFactory::class.java.declaredFields.first { Modifier.isStatic(it.modifiers) && IInterface::class.java.isAssignableFrom(it.type) }.type
            setFactory(BitmapDescriptorFactory::class.java, proxy(bitmaps) { _, args -> ObjectWrapper.wrap(args.firstOrNull() ?: Unit) })
        }

        fun setFactory(owner: Class<*>, delegate: Any) {
            val field = owner.declaredFields.first { Modifier.isStatic(it.modifiers) && it.type.isInstance(delegate) }
            field.isAccessible = true
            if (field.get(null) == null) field.set(null, delegate)
        }

        /** Runs the one method of a listener the map was handed (a Play Services binder stub). */
        fun callListener(listener: Any, vararg args: Any?): Any? {
            val method = generateSequence<Class<*>>(listener.javaClass) { it.superclass }.flatMap { it.interfaces.asSequence() }
                .filter { IInterface::class.java.isAssignableFrom(it) && it != IInterface::class.java }
                .flatMap { it.declaredMethods.asSequence() }
                .first { it.parameterCount == args.size }
            return method.invoke(listener, *args)
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> proxy(type: Class<T>, handle: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
                val arguments = args ?: emptyArray()
                when (method.name) {
                    "asBinder" -> null
                    "hashCode" -> System.identityHashCode(self)
                    "equals" -> self === arguments[0]
                    "toString" -> "stand-in ${type.simpleName}"
                    else -> handle(method.name, arguments) ?: when (method.returnType) {
                        java.lang.Boolean.TYPE -> false
                        Integer.TYPE -> 0
                        java.lang.Float.TYPE -> 0f
                        java.lang.Double.TYPE -> 0.0
                        java.lang.Long.TYPE -> 0L
                        else -> null
                    }
                }
            } as T
    }
}
