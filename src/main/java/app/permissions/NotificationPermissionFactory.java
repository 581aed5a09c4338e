/*
 * A Kotlin function-reference object with arity 1 that stands for the
 * NotificationPermissionCondition constructor. Given a NotificationPermissionService, it returns a
 * new condition. INSTANCE is the shared copy used by NotificationConditionProvider.
 */
package app.permissions;

import com.allevan.core.permissions.notification.conditions.NotificationPermissionCondition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import notification.NotificationPermissionService;

public final class NotificationPermissionFactory extends FunctionReferenceImpl implements Function1 {
    public static final NotificationPermissionFactory INSTANCE = new NotificationPermissionFactory(1, NotificationPermissionCondition.class, "<init>", "<init>(Lcom/allevan/core/permissions/notification/service/NotificationPermissionService;)V", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A wrong argument type fails this cast with ClassCastException, and a null one fails the
        // "p0" check below.
        NotificationPermissionService notificationPermissions = (NotificationPermissionService) obj;
        Intrinsics.checkNotNullParameter(notificationPermissions, "p0");
        return new NotificationPermissionCondition(notificationPermissions);
    }

    public NotificationPermissionFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
