package coremodules

import modules.Module

/** The modules of the app's core, registered before the feature modules. */
object CoreModules {
    val all: List<Module> = listOf(InterfaceKitModule(), WidgetModule(), app.supplier.ColorModule())
}
