package com.allevan.core.location.recipe

import android.location.Location

/** A circle on the map that the app watches the device enter and leave (a geofence). */
class Region(@JvmField val id: Int, @JvmField val location: Location, @JvmField val radius: Float)
