package coremodules

import app.commands.CommandsModule
import app.maps.MapsModule
import app.permissions.DevicePermissionsModule
import app.permissions.PermissionModule
import com.allevan.app.location.LocationModule
import com.allevan.core.content.manager.ContentModule
import com.allevan.core.services.iplocation.IPLocationModule
import com.allevan.onetrust.OneTrustModule
import modules.Module

/** The modules of the app's core, registered before the feature modules; the content's first, as the others read it. */
object CoreModules {
    val all: List<Module> = listOf(
        ContentModule(),
        InterfaceKitModule(),
        OneTrustModule(),
        WidgetModule(),
        app.supplier.ColorModule(),
        DevicePermissionsModule(),
        PermissionModule(),
        IPLocationModule(),
        LocationModule(),
        MapsModule(),
        CommandsModule(),
        app.registry.ViewModelModule(),
        layoutdata.LayoutDataModule(),
    )
}
