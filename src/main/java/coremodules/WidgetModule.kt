/*
 * Registers the widget layer's factories: the image and favorites stores, the navigator and
 * view-model factory that widgets use, the widget collection screen as a feature, and one
 * initializer for each widget type under its KEY. Each factory receives the container that asked
 * and the lookup's BindingArgs, and only the view-model factory reads those arguments.
 */
package coremodules

import android.content.Context
import app.ui.widgets.ArgsViewModelFactory
import binding.BindingArgs
import com.allevan.interfacekit.navigation.route.Navigator
import com.allevan.interfacekit.navigation.route.RouteNavigator
import com.allevan.interfacekit.widgets.initializer.ButtonWidgetInitializer
import com.allevan.interfacekit.widgets.initializer.CardAdWidgetInitializer
import com.allevan.interfacekit.widgets.initializer.CardCollectionWidgetInitializer
import com.allevan.interfacekit.widgets.initializer.FullWidthImageComposeWidgetInitializer
import com.allevan.interfacekit.widgets.initializer.DebugInfoWidgetInitializer
import com.allevan.interfacekit.widgets.initializer.FullWidthImageWidgetInitializer
import com.allevan.interfacekit.widgets.initializer.ImageCardWidgetInitializer
import com.allevan.interfacekit.widgets.initializer.ImageWidgetInitializer
import com.allevan.interfacekit.widgets.ui.widgetcollection.WidgetCollectionFeature
import di.DIContainer
import di.get
import favorites.FavoritesStore
import images.ImageEnvironment
import images.ImageLoader
import images.ImagePlaceholders
import kinds.BindingKind
import media.ImageRepository
import modules.Module
import registration.Registrar
import registry.FeatureRegistry
import widgetregistry.WidgetRegistration

/** The interface kit's widgets: the widget collection screen, the widget types and what they use. */
class WidgetModule : Module {
    override fun register(registrar: Registrar) {
        registrar.bind(FavoritesStore::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> FavoritesStore(c.get()) }
        // The repository is built from the app Context, the container's logger and a new
        // ImagePlaceholders; the ImageLoader and ImageEnvironment bindings below both resolve
        // through this binding.
        registrar.bind(ImageRepository::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            ImageRepository(c.get<Context>(), c.logger, ImagePlaceholders())
        }
        // No separate ImageLoader is built: the lookup returns the ImageRepository itself, so the
        // repository has to implement ImageLoader.
        registrar.bind(ImageLoader::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> c.get<ImageRepository>() }
        // The environment pairs the repository with that repository's own placeholders, not with a
        // new set.
        registrar.bind(ImageEnvironment::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs ->
            c.get<ImageRepository>().let { ImageEnvironment(it, it.placeholders) }
        }
        // Navigator lookups go through the RouteNavigator binding and cast the result; if that
        // instance is not a Navigator, the lookup throws ClassCastException.
        registrar.bind(Navigator::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> c.get<RouteNavigator>() as Navigator }
        // The lookup's argument values are spread into the constructor's varargs, so the caller
        // decides what the view models receive; a lookup with two arguments, a and b, yields
        // ArgsViewModelFactory(a, b).
        registrar.bind(ArgsViewModelFactory::class, BindingKind.PROVIDER, Unit) { _: DIContainer, args: BindingArgs -> ArgsViewModelFactory(*args.values) }
        FeatureRegistry.register(registrar, WidgetCollectionFeature.KEY) { _: DIContainer, _: BindingArgs -> WidgetCollectionFeature() }
        // Each widget type is registered under its own initializer's KEY, and a new widget type
        // needs its own registerWidget call here.
        WidgetRegistration.registerWidget(registrar, ImageWidgetInitializer.KEY) { _: DIContainer, _: BindingArgs -> ImageWidgetInitializer() }
        WidgetRegistration.registerWidget(registrar, ImageCardWidgetInitializer.KEY) { _: DIContainer, _: BindingArgs -> ImageCardWidgetInitializer() }
        WidgetRegistration.registerWidget(registrar, FullWidthImageWidgetInitializer.KEY) { _: DIContainer, _: BindingArgs -> FullWidthImageWidgetInitializer() }
        WidgetRegistration.registerWidget(registrar, FullWidthImageComposeWidgetInitializer.KEY) { _: DIContainer, _: BindingArgs -> FullWidthImageComposeWidgetInitializer() }
        WidgetRegistration.registerWidget(registrar, CardAdWidgetInitializer.KEY) { _: DIContainer, _: BindingArgs -> CardAdWidgetInitializer() }
        WidgetRegistration.registerWidget(registrar, CardCollectionWidgetInitializer.KEY) { _: DIContainer, _: BindingArgs -> CardCollectionWidgetInitializer() }
        WidgetRegistration.registerWidget(registrar, ButtonWidgetInitializer.KEY) { _: DIContainer, _: BindingArgs -> ButtonWidgetInitializer() }
        WidgetRegistration.registerWidget(registrar, DebugInfoWidgetInitializer.KEY) { _: DIContainer, _: BindingArgs -> DebugInfoWidgetInitializer() }
    }
}
