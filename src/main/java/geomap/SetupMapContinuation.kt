/*
 * Configures the map once it is ready. It suspends until MapReadyCallback delivers the map, then
 * applies settings from layoutData, a raw style resource and click and camera listeners to it. The
 * initial camera, restricted area, minimum zoom and an optional background-colour overlay come
 * from the camera data. The resulting zoom bounds and projection are written to the view model.
 * Feature loading then starts on the IO dispatcher, and a deep-linked, selected or pending feature
 * gets a simulated tap. setupMapPost is the lighter follow-up that resets pins and posts the sheet
 * state.
 */
package geomap

import D3.S_2
import E.a0_2
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.RemoteException
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import callbacks.FragmentCallback
import colors.toAndroidColor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.allevan.maps.geomap.data.MapData
import dimensions.pxToDp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.MapClickForwarder
import listeners.MarkerClickForwarder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.io.ByteArrayOutputStream
import java.io.IOException

suspend fun GeoMapFragment.setupMap() {
    // suspendCoroutine stays suspended until the callback resumes it, so nothing below runs before
    // the map is delivered.
    val map: r5.a_2 = suspendCoroutine { cont -> mapView.a(MapReadyCallback(cont)) }
    googleMap = map
    // googleMap is stored before this check, so a detached fragment keeps the map reference but
    // skips all further setup.
    val context = this.context ?: return
    // The zoom works in dp (256 dp tiles), so the view's measured pixels are taken as dp.
    mapWidthPx = mapView.measuredWidth.pxToDp()
    mapHeightPx = mapView.measuredHeight.pxToDp()
    val mapLocationRestriction = layoutData().camera
    val mapContextCompat = map.a
    val mapUIControlsCompat = map.d()
    // Every map call here rethrows a RemoteException as t5.f_2, so setup stops at the first
    // failing call.
    try {
        (mapUIControlsCompat.x as s5.e_2).e0(mapLocationRestriction.controlsEnabled)
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }
    try {
        (mapUIControlsCompat.x as s5.e_2).j0()
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }
    try {
        (mapUIControlsCompat.x as s5.e_2).X()
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }
    try {
        (mapUIControlsCompat.x as s5.e_2).A()
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }
    try {
        mapContextCompat.U()
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }

    val mapStyleOptions = map.a
    // The polygon style is used when any feature is a Polygon; an empty feature list gets the
    // plain night style.
    val styleResId = if (layoutData().mapData.features.any { it.geometry.type == MapData.GeometryType.Polygon }) R.raw.mapstyle_night_polygon else R.raw.mapstyle_night
    // Read the raw style resource into a JSON string
    val stream = context.resources.openRawResource(styleResId)
    // The stream is copied in 1024-byte chunks until read returns -1, and both streams are closed
    // in finally with close failures ignored. An IOException while reading becomes
    // Resources.NotFoundException naming the resource id.
    val mapStyle = try {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        try {
            while (true) {
                val read = stream.read(buffer, 0, 1024)
                if (read == -1) break
                output.write(buffer, 0, read)
            }
        } finally {
            try {
                stream.close()
            } catch (ignored: IOException) {
            }
            try {
                output.close()
            } catch (ignored: IOException) {
            }
        }
        // Bytes are decoded as UTF-8 only after the full copy, so a multi-byte character split
        // across two chunks still decodes correctly.
        t5.c_2(String(output.toByteArray(), Charsets.UTF_8))
    } catch (e: IOException) {
        throw Resources.NotFoundException("Failed to read resource $styleResId: $e")
    }
    try {
        mapStyleOptions.w0(mapStyle)
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }
    // zoomLevel is seeded from the y field of P()'s result before the camera listener is
    // registered, so it has a value before any camera change arrives.
    mapViewModel().zoomLevel.value = try {
        mapStyleOptions.P()
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }.y
    val cameraChangeListener = CameraChangeListener(this, map)
    try {
        mapStyleOptions.y(r5.k_2(cameraChangeListener))
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }
    val mapClickForwarder = MapClickForwarder(this)
    try {
        mapStyleOptions.L(r5.f_2(mapClickForwarder))
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }
    val markerClickForwarder = MarkerClickForwarder(this)
    try {
        mapStyleOptions.q0(r5.l_2(markerClickForwarder))
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }

    val defaultCamera = mapLocationRestriction.initial
    // The initial camera is applied only when none was restored, so a restored position is not
    // overwritten. Its zoom comes from zoomForCenter on the initial center, span and measured map
    // size.
    if (mapViewModel().restoredCamera == null) {
        with(map) {
            this.e(
                a0_2.q(
                    CameraPosition(
                        /* target = */ defaultCamera.center,
                        /* zoom = */ MapZoomUtils.zoomForCircle(
                            defaultCamera.center,
                            mapWidthPx,
                            mapHeightPx,
                            defaultCamera.span,
                            0,
                        ),
                        /* tilt = */ 0F,
                        /* bearing = */ defaultCamera.bearing
                    )
                )
            )
        }
    }

    val restrictedArea = mapLocationRestriction.restrictedArea
    try {
        map.a.C(restrictedArea)
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }
    val minZoomPreference = MapZoomUtils.zoomForBounds(restrictedArea, mapWidthPx, mapHeightPx, 0)
    try {
        map.a.b0(minZoomPreference)
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }
    layoutData().backgroundColor?.let { backgroundColor ->
        try {
            map.a.K()
        } catch (e: RemoteException) {
            throw t5.f_2(e)
        }
        val drawable = ColorDrawable(backgroundColor.toAndroidColor())
        val groundOverlay = t5.b_2()
        groundOverlay.x = S_2.i(drawable.toBitmap(1, 1))
        val bounds = LatLngBounds.Builder()
            .include(LatLng(-90.0, -180.0)) // Southwest
            .include(LatLng(90.0, 180.0)) // Northeast
            .include(LatLng(0.0, 0.0))
            .build()
        val position = groundOverlay.y
        Z4.m_2.l("Position has already been set using position: $position", position == null)
        groundOverlay.B = bounds
        groundOverlay.D = -1f
        map.a(groundOverlay)
    }
    // Read after b0 has received minZoomPreference, so these values come after that call.
    mapViewModel().minZoom = try {
        map.a.w()
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }
    mapViewModel().maxZoom = try {
        map.a.F0()
    } catch (e: RemoteException) {
        throw t5.f_2(e)
    }
    val mapProjection = map.c()
    mapViewModel().projection.value = mapProjection

    val onFeaturesReady = FragmentCallback(this, 1)
    // Loading runs on Dispatchers.IO in the view lifecycle's scope and is cancelled with the view.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { loadMapFeatures(onFeaturesReady) }

    // If deep linked to a feature, let's try to load it.
    val mapViewModel = mapViewModel()
    // The deep-link id is used only while initialFeatureHandled is false. After that, the selected
    // feature's id wins, else pendingFeatureId. Example: initialFeatureId "a" on first setup gives
    // "a"; on a later setup with selected id "b" it gives "b".
    var featureId = mapViewModel.data.initialFeatureId
    if (featureId == null || mapViewModel.initialFeatureHandled) {
        featureId = if (mapViewModel.selection.selectedFeature.value?.properties?.id != null) {
            mapViewModel.selection.selectedFeature.value?.properties?.id
        } else {
            mapViewModel.pendingFeatureId
        }
    }
    // Set whether or not a feature matches, so the deep-link id is tried only once.
    mapViewModel.initialFeatureHandled = true
    // An id with no matching feature, or no id, gives null and no tap.
    val featureToTap = featureId?.let { mapViewModel.data.mapData.features.firstOrNull { it.properties.id == featureId } }

    if (featureToTap != null) {
        // Simulate feature tap
        viewLifecycleOwner.lifecycleScope.launch { onPinTap(featureToTap) }
        val geometry = featureToTap.geometry
        // Only Point geometries move the camera, to their position at zoom 15; polygons leave the
        // camera as it is.
        if (geometry.type == MapData.GeometryType.Point) {
            val latLng = geometry.latLng()
            val cameraUpdate = try {
                val factory = a0_2.y
                Z4.m_2.k(factory, "CameraUpdateFactory is not initialized")
                val update = factory.H0(latLng, 15F)
                Z4.m_2.j(update)
                update
            } catch (e: RemoteException) {
                throw t5.f_2(e)
            }
            try {
                map.a.r0(cameraUpdate)
            } catch (e: RemoteException) {
                throw t5.f_2(e)
            }
        }
    }
}

/**
 * Unlike onPinTap, the sheet setter here is posted with false, which hides the sheet.
 */
suspend fun GeoMapFragment.setupMapPost() {
    resetPinState()
    binding.root?.post(SheetStateSetter(this@setupMapPost, false))
}

/**
 * Hands the map to the suspended setupMap; a second call to a would throw, since a continuation
 * can be resumed only once.
 */
private class MapReadyCallback(val continuation: Continuation<r5.a_2>) : r5.c_2 {
    override fun a(map: r5.a_2) {
        continuation.resume(map)
    }
}
