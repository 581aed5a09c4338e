/*
 * NotificationPermissions under the name the permission module binds it by and the notification
 * condition takes.
 */
package notification;

public interface NotificationPermissionService extends NotificationPermissions {
}
