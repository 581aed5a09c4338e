/*
 * The factory lambda for the NotificationPermissionService singleton. It resolves
 * PermissionManager and then BuildConfigProvider, both with the Unit tag and empty arguments. It
 * passes them in that order to PermissionManagerFactory, which returns a
 * NotificationPermissionHandler.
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

import permissionmanager.PermissionManager;

import versionprovider.BuildConfigProvider;

public final class PermissionManagerProvider implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DIContainer dIContainer = (DIContainer) obj;
        BindingArgs bindingArgs = (BindingArgs) obj2;
        Intrinsics.checkNotNullParameter(dIContainer, "<this>");
        // The binding arguments are only null-checked and are never used.
        Intrinsics.checkNotNullParameter(bindingArgs, "it");
        return PermissionManagerFactory.INSTANCE.invoke(BindingResolver.resolve(dIContainer.get(ReflectionHolder.factory.getOrCreateKotlinClass(PermissionManager.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), BindingResolver.resolve(dIContainer.get(ReflectionHolder.factory.getOrCreateKotlinClass(BuildConfigProvider.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0)))));
    }
}
