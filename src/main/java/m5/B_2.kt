/* Stand-in: play-services-location's parcelable geofence (internal.location.zzek) under its obfuscated name. */
package m5

typealias B_2 = com.google.android.gms.internal.location.zzek
