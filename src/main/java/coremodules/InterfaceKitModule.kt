/*
 * Registers the interface kit's factories with the registrar. Each factory takes what it needs
 * from the container it is handed when a lookup runs. Texts, icons and the text styles need the
 * app Context, which another module binds, and the tab bar is registered as a feature under its
 * key.
 */
package coremodules

import android.content.Context
import app.tabbar.TabBarFeature
import app.tabbar.TabCountProvider
import binding.BindingArgs
import com.allevan.interfacekit.navigation.route.DefaultRouteNavigator
import com.allevan.interfacekit.navigation.route.RouteNavigator
import di.DIContainer
import di.get
import events.EventParameters
import icons.ItemIconLoader
import kinds.BindingKind
import kotlinx.serialization.json.Json
import modules.Module
import registration.Registrar
import registry.FeatureRegistry
import strings.StringResolver
import textstyles.ContentTextStyles
import com.allevan.interfacekit.textstyle.subsystem.TextStyle
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** The interface kit: navigation, texts, text styles, icons, the tab bar. */
class InterfaceKitModule : Module {
    override fun register(registrar: Registrar) {
        // Unknown keys in content JSON are skipped instead of failing the decode; Ig.b_2 and
        // ContentTextStyles both decode through this instance.
        registrar.bind(Json::class, BindingKind.SINGLETON, Unit) { _: DIContainer, _: BindingArgs -> Json { ignoreUnknownKeys = true } }
        registrar.bind(Ig.b_2::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> Ig.b_2(c.get<Json>()) }
        // The navigator is given the container itself, plus a second dependency whose type is
        // inferred from its constructor.
        registrar.bind(RouteNavigator::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> DefaultRouteNavigator(c, c.get()) }
        registrar.bind(StringResolver::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> StringResolver(c.get()) }
        registrar.bind(ItemIconLoader::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> ItemIconLoader(c.get<Context>()) }
        registrar.bind(EventParameters::class, BindingKind.SINGLETON, Unit) { _: DIContainer, _: BindingArgs -> EventParameters() }
        registrar.bind(TabCountProvider::class, BindingKind.PROVIDER, Unit) { _: DIContainer, _: BindingArgs -> TabCountProvider() }
        // Reads content/textStyles.json whenever this factory runs; if the asset is missing,
        // assets.open throws FileNotFoundException and the lookup fails. The file must be one JSON
        // object that maps style names to TextStyle values.
        registrar.bind(ContentTextStyles::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            val text = c.get<Context>().assets.open("content/textStyles.json").bufferedReader().use { it.readText() }
            ContentTextStyles(c.get<Json>().decodeFromString(MapSerializer(String.serializer(), TextStyle.serializer()), text))
        }
        FeatureRegistry.register(registrar, TabBarFeature.KEY) { _: DIContainer, _: BindingArgs -> TabBarFeature() }
    }
}
