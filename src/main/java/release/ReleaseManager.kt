package release

import androidx.lifecycle.LifecycleOwner
import app.settings.AppConfig
import content.ContentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import permissions.PermissionChecker

/** Releases new content to [listeners] while the app runs ([lifecycle]), on [dispatcher]. */
class ReleaseManager(
    val listeners: List<ListenerHub>,
    val appConfig: AppConfig,
    val logger: ContentRepository,
    val permissions: PermissionChecker,
    val lifecycle: LifecycleOwner,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
)
