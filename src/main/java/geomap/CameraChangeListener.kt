package geomap

import com.google.android.gms.maps.GoogleMap

/** Once the camera stops, the view model learns its zoom, position and projection. */
class CameraChangeListener(private val fragment: GeoMapFragment, private val map: r5.a_2) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        val position = map.a.P()
        val viewModel = fragment.mapViewModel()
        viewModel.zoomLevel.value = position.y
        viewModel.restoredCamera = position.camera
        viewModel.projection.value = map.c()
    }
}
