package com.allevan.app.location

/** The device's location and geofencing through Play Services: app.geofence.GeofenceManager. */
typealias GoogleGeolocationProvider = app.geofence.GeofenceManager
