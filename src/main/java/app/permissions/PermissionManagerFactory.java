/*
 * A Kotlin function-reference object with arity 2 that stands for the
 * NotificationPermissionHandler constructor. It builds a new handler from a PermissionManager and
 * a BuildConfigProvider on each call. INSTANCE is the shared copy that PermissionManagerProvider
 * calls.
 */
package app.permissions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import notification.NotificationPermissionHandler;

import permissionmanager.PermissionManager;

import versionprovider.BuildConfigProvider;

public final class PermissionManagerFactory extends FunctionReferenceImpl implements Function2 {
    public static final PermissionManagerFactory INSTANCE = new PermissionManagerFactory(2, NotificationPermissionHandler.class, "<init>", "<init>(Lcom/allevan/core/permissions/PermissionManager;Lcom/allevan/toolkit/versionprovider/BuildConfigProvider;)V", 0);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Argument order matters: swapping the two arguments makes these casts throw
        // ClassCastException, and a null argument fails the "p0" or "p1" check.
        PermissionManager permissionManager = (PermissionManager) obj;
        BuildConfigProvider buildConfigProvider = (BuildConfigProvider) obj2;
        Intrinsics.checkNotNullParameter(permissionManager, "p0");
        Intrinsics.checkNotNullParameter(buildConfigProvider, "p1");
        return new NotificationPermissionHandler(permissionManager, buildConfigProvider);
    }

    public PermissionManagerFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
