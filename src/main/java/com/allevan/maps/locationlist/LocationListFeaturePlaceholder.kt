/*
 * Placeholder until the maps area brings its com/allevan/maps/locationlist/LocationListFeature.java
 * into the build: the event feature's bindings (app.injection.ServiceProviders) name the class.
 * Remove this file then.
 */
package com.allevan.maps.locationlist

class LocationListFeature
