/*
 * Bootstraps the process when the application is created. It creates a default notification
 * channel, initializes the platform, gathers core, feature and app modules, and registers
 * listeners on a new event bus. The modules go to an HTTP client service, which is passed with the
 * bus into the DefaultLocaleManager stored in CommonUtils.instance. Only after that assignment
 * does onCreate resolve services through CommonUtils.getApp(): it starts the tracker, runs the
 * startup task to completion, deletes stale data in the background and finally updates country
 * detection. Each configuration change afterwards triggers a refresh of the same app object, whose
 * listener then loads the texts of the locale now current.
 */
package com.allevan.app

import Ke.z_2
import analytics.TealiumTracker
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager
import applisteners.AppListener
import appmodule.AppModule
import binding.BindingResolver
import com.allevan.app.myId.MyIdModule
import app.settings.CommonUtils
import coremodules.CoreModules
import eventbus.EventBus
import eventbus.EventListener
import features.FeatureModulesProvider
import geo.CountryService
import http.HttpClientService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import listeners.BaseListener
import listeners.DefaultListener
import loading.ModuleLoader
import app.locale.DefaultLocaleManager
import modules.ApplicationModule
import modules.Module
import binding.BindingArgs
import platform.PlatformInitializer
import privacy.DataObfuscationService
import region.CountryDetector
import sg.T_2
import startup.StartupTask
import translation.TranslationStore

class KibaApplication : Application() {
    /**
     * Scope for background work started in onCreate; nothing in this class cancels it.
     */
    private val scope = CoroutineScope(T_2.b)

    /**
     * Lazy, so StartupTask is built on first access inside onCreate's runBlocking.
     */
    private val componentHolder = lazy { StartupTask() }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Runs on every configuration change, which happens only after onCreate has set up the app
        // object.
        CommonUtils.getApp().onConfigurationChanged()
        CommonUtils.getApp().getListener().invoke()
    }

    override fun onCreate() {
        super.onCreate()

        // Channel id comes from a string resource; re-creating a channel with an existing id does
        // not change its importance.
        val mainChannel = NotificationChannel(getString(2131886155), "Default", NotificationManager.IMPORTANCE_DEFAULT)
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mainChannel)

        PlatformInitializer.initialize(this)

        // The cast assumes the loader returns modules; anything else throws ClassCastException
        // during startup.
        val featureModules = ModuleLoader.load(FeatureModulesProvider()) as Collection<Module>
        // Order is core modules, then feature modules, then AppModule and MyIdModule last.
        val modules = CoreModules.all + featureModules + AppModule() + MyIdModule()

        val listeners = listOf<BaseListener>(DefaultListener(), AppListener())
        val eventBus = EventBus()
        for (listener in listeners) {
            // The listener list is shared, so registration holds its lock
            synchronized(eventBus.listeners) {
                eventBus.listeners.addAll(arrayOf<EventListener>(listener))
            }
        }

        val httpClientService = HttpClientService()
        // ApplicationModule, holding this context, is added ahead of all other modules.
        httpClientService.addModules(ApplicationModule(this))
        httpClientService.addModules(*modules.toTypedArray())

        // Must precede every CommonUtils.getApp() lookup below, since those resolve through the
        // instance set here.
        CommonUtils.app = DefaultLocaleManager(eventBus, httpClientService, this)

        httpClientService.load(z_2.x)

        val container = CommonUtils.getApp()
        // Each lookup passes Unit and empty BindingArgs, then casts the result; a wrong binding
        // fails with ClassCastException.
        val tealiumTracker = BindingResolver.resolve(container.get(TealiumTracker::class, Unit, BindingArgs(*arrayOf<Any>())))
        (tealiumTracker as TealiumTracker).start()

        // Blocks the main thread until execute() finishes, so the lines after it see a completed
        // startup task.
        runBlocking {
            componentHolder.value.execute()
        }

        // Runs concurrently with the remaining onCreate lines and may finish after onCreate
        // returns.
        scope.launch {
            val container = CommonUtils.getApp()
            val dataObfuscationService = BindingResolver.resolve(container.get(DataObfuscationService::class, Unit, BindingArgs(*arrayOf<Any>())))
            val deleteStaleData = dataObfuscationService as DataObfuscationService
            deleteStaleData.deleteStaleData()
        }

        val container2 = CommonUtils.getApp()
        val translationStore = BindingResolver.resolve(container2.get(TranslationStore::class, Unit, BindingArgs(*arrayOf<Any>())))
        val translationStoreImpl = translationStore as TranslationStore;
        val container3 = CommonUtils.getApp()
        val countryService = BindingResolver.resolve(container3.get(CountryService::class, Unit, BindingArgs(*arrayOf<Any>())))
        val countryServiceImpl = countryService as CountryService
        // The safe cast yields null rather than throwing, and CountryDetector receives that null.
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        CountryDetector(telephonyManager, countryServiceImpl).update(translationStoreImpl)
    }
}
