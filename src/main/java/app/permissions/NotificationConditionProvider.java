/*
 * The dependency-container lambda behind the ConditionType binding. It looks up
 * NotificationPermissionService with the Unit tag and empty arguments, then passes the result to
 * NotificationPermissionFactory. Each call therefore yields a new NotificationPermissionCondition.
 */
package app.permissions;

import binding.BindingResolver;

import di.DIContainer;

import binding.BindingArgs;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinreflect.ReflectionHolder;

import notification.NotificationPermissionService;

public final class NotificationConditionProvider implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DIContainer dIContainer = (DIContainer) obj;
        BindingArgs bindingArgs = (BindingArgs) obj2;
        Intrinsics.checkNotNullParameter(dIContainer, "<this>");
        // The binding arguments are only null-checked and are never passed on.
        Intrinsics.checkNotNullParameter(bindingArgs, "it");
        return NotificationPermissionFactory.INSTANCE.invoke(BindingResolver.resolve(dIContainer.get(ReflectionHolder.factory.getOrCreateKotlinClass(NotificationPermissionService.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0)))));
    }
}
