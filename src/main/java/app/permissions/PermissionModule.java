/*
 * Registers two dependency bindings. The first is a ConditionType provider, keyed by
 * NotificationPermissionCondition.key, that builds a fresh condition on each lookup. The second is
 * a NotificationPermissionService singleton whose instance is a NotificationPermissionHandler. The
 * condition provider resolves that singleton, so the two bindings work as a pair.
 */
package app.permissions;

import com.allevan.core.conditions.ConditionInfo;
import com.allevan.core.permissions.notification.conditions.NotificationPermissionCondition;

import condition.Condition;
import conditionproviders.ProviderFactory;

import kinds.BindingKind;

import di.DIContainer;

import dimodule.Module;

import diregistry.Registrar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinreflect.ReflectionHolder;

import notification.NotificationPermissionService;

public final class PermissionModule implements Module {
    @Override
    public final void registerBindings(Registrar registrar) {
        Intrinsics.checkNotNullParameter(registrar, "registrar");
        NotificationPermissionCondition.Companion.getClass();
        ConditionInfo.Key key = NotificationPermissionCondition.key;
        registrar.register(ReflectionHolder.factory.getOrCreateKotlinClass(Condition.class), BindingKind.PROVIDER, key, new ProviderFactory((Function2) new NotificationConditionProvider()));
        // The Unit tag here matches the Unit tag NotificationConditionProvider uses to look up the
        // service.
        registrar.register(ReflectionHolder.factory.getOrCreateKotlinClass(NotificationPermissionService.class), BindingKind.SINGLETON, Unit.INSTANCE, new PermissionManagerProvider());
    }

    @Override
    public final void afterRegister(DIContainer dIContainer) {
        // Delegates to the shared Module.Companion after-register step, adding no work of its own.
        Module.Companion.afterRegister(dIContainer);
    }
}
