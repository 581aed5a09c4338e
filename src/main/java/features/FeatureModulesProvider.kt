package features

/** The class names of the feature modules that loading.ModuleLoader instantiates. */
class FeatureModulesProvider {
    val moduleClassNames: List<String> = listOf(
        "app.injection.EventModule",
        "com.allevan.thuzi.elvetix.ElvetixModule",
    )
}
