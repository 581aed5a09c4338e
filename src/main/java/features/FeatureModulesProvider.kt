package features

/** The class names of the feature modules that loading.ModuleLoader instantiates. */
class FeatureModulesProvider {
    val moduleClassNames: List<String> = listOf(
        "inbox.InboxModule",
        "com.allevan.maps.geomap.GeoMapFeatureModule",
        "com.allevan.maps.locationdetail.LocationDetailModule",
        "com.allevan.maps.locationlist.LocationListModule",
        "app.onboarding.OnboardingModule",
        "app.injection.EventModule",
        "com.allevan.thuzi.elvetix.ElvetixModule",
    )
}
