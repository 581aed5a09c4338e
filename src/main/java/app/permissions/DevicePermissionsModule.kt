package app.permissions

import android.content.Context
import binding.BindingArgs
import di.DIContainer
import di.get
import kinds.BindingKind
import modules.Module
import notification.NotificationPermissionService
import notification.NotificationPermissions
import registration.Registrar
import permissionmanager.PermissionManager
import versionprovider.BuildConfigProvider

/**
 * What PermissionModule's bindings are built from, the device's permissions and Android version,
 * and its notification permission service under the name the reminders look it up by.
 */
class DevicePermissionsModule : Module {
    override fun register(registrar: Registrar) {
        registrar.bind(PermissionManager::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> PermissionManager(c.get<Context>()) }
        registrar.bind(BuildConfigProvider::class, BindingKind.PROVIDER, Unit) { _: DIContainer, _: BindingArgs -> BuildConfigProvider() }
        registrar.bind(NotificationPermissions::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> c.get<NotificationPermissionService>() }
    }
}
