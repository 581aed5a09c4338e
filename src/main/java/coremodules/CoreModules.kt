package coremodules

import com.allevan.onetrust.OneTrustModule
import modules.Module

/** The modules of the app's core, registered before the feature modules. */
object CoreModules {
    val all: List<Module> = listOf(InterfaceKitModule(), OneTrustModule(), WidgetModule(), app.supplier.ColorModule())
}
