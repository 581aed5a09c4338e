/*
 * The content engine's bindings: the content's state and manager with the app's recipes (the event
 * data, the translations, the core configuration), the content server's OTA source and manager,
 * the bundled content's installer and the session manager. On attach, ahead of the modules that
 * read the content, the session manager installs the content that came with the app.
 */
package com.allevan.core.content.manager

import android.content.Context
import app.archive.ArchiveFileFetcher
import app.archive.ContentArchiveFetcher
import app.core.CoreConfiguration2
import app.core.FileConfiguration
import app.injection.EventBindingFactory
import app.injection.FeatureProviders
import app.injection.ScreenProviders
import app.ota.OTAContentSource
import app.session.manager.ConcreteSessionManager
import binding.BindingArgs
import com.allevan.core.content.initialcontent.InitialContentLoader
import com.allevan.core.content.initialcontent.RunConfiguration
import com.allevan.core.content.ota.ServerOTAContentSource
import com.allevan.core.content.projectswitcher.ProjectParams
import contents.ContentResolver
import contents.ContentState
import contents.FanscanFragment
import di.DIContainer
import di.get
import kinds.BindingKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import modules.Module
import ota.OTAController
import registration.Registrar
import settings.PreferenceStore
import sync.EventSynchronizer
import translation.TranslationStore

class ContentModule : Module {
    override fun register(registrar: Registrar) {
        // The project id is the run configuration's uniqueId, or the app's package name when that
        // is null. It comes with the content server's url.
        registrar.bind(ProjectParams::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            val run = c.get<RunConfiguration>()
            ProjectParams(run.config.uniqueId ?: c.get<Context>().packageName, run.content.url)
        }
        // ContentState keeps its data in the "contents" preferences under the project id.
        registrar.bind(ContentState::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            ContentState(c.get(), c.preferences(), c.get<ProjectParams>().project)
        }
        // Anything asking for a PreferenceStore gets the ContentState singleton, so the latest
        // content it records is the same one the state holds.
        registrar.bind(PreferenceStore::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> c.get<ContentState>() }
        registrar.bind(InitialContentLoader::class, BindingKind.SINGLETON, Unit, FeatureProviders(2))
        registrar.bind(ArchiveFileFetcher::class, BindingKind.PROVIDER, Unit) { _: DIContainer, _: BindingArgs -> ContentArchiveFetcher() }
        // This binding is the file-based ContentManager of this package. The binding below is the
        // separate contents.ContentManager type, which has the same simple name.
        registrar.bind(ContentManager::class, BindingKind.PROVIDER, Unit, ScreenProviders(2))
        registrar.bind(contents.ContentManager::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            ConcreteContentManager(c.get<ContentManager>(), ContentResolver(), c.get(), c.get(), FanscanFragment(c.preferences()), c.logger).apply {
                register(c.get<EventSynchronizer>())
                register(c.get<TranslationStore>())
                // The FileConfiguration is new, but it wraps the CoreConfiguration2 singleton, so
                // applying this recipe updates the configuration that other bindings read.
                register(FileConfiguration(c.get(), c.get<CoreConfiguration2>()))
            }
        }
        registrar.bind(OTAContentSource::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs ->
            ServerOTAContentSource(c.get(), c.get<RunConfiguration>().content.schema, c.get(), c.get<Context>().cacheDir)
        }
        registrar.bind(OTAController::class, BindingKind.PROVIDER, Unit, EventBindingFactory(1))
        registrar.bind(ConcreteSessionManager::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            ConcreteSessionManager(c.logger, c.get(), lazy { c.get<contents.ContentManager>() }, lazy { c.get<OTAController>() }, CoroutineScope(SupervisorJob() + Dispatchers.IO))
        }
    }

    override fun onAttach(container: DIContainer) {
        // The attaching thread waits until applyContentIfNeeded finishes, and any exception it
        // throws propagates out of onAttach.
        runBlocking { container.get<ConcreteSessionManager>().applyContentIfNeeded() }
    }

    /**
     * Each call asks for the "contents" file in private mode. Android returns one
     * SharedPreferences instance per name in a process, so ContentState and FanscanFragment share
     * the same data.
     */
    private fun DIContainer.preferences() = get<Context>().getSharedPreferences("contents", Context.MODE_PRIVATE)
}
