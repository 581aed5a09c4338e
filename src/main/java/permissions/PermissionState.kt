package permissions

/** Whether the app holds a permission. */
enum class PermissionState { GRANTED, DENIED }
