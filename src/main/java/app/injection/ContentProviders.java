/*
 * Provides content, data-source and logging objects to a dependency container, with the branch
 * fixed by the int passed at construction. invoke casts and null-checks its two arguments, then
 * resolves dependencies by Kotlin class and tag. One branch reads and decodes a JSON file from
 * storage instead of building from other bindings. Two branches wrap a resolved store in a
 * DataSourceFactory.
 */
package app.injection;

import alerts.AlertsSource;

import binding.BindingArgs;

import com.allevan.core.content.initialcontent.RunConfiguration;

import app.settings.CommonUtils;
import datasource.DataSourceFactory;
import di.DIContainer;
import events.EventRepository;
import files.FileText;
import logging.NoOpLogger;
import program.ProgramStore;
import binding.BindingResolver;
import schedule.PerformersStore;
import serialization.JsonSerializer;
import session.SessionObserver;
import settings.AppSettings;
import storage.FileStorage;

import java.io.File;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

public final class ContentProviders implements Function2<Object, Object, Object> {
    /**
     * Branch selector, set once; values other than 0 to 3 reach the default, which returns a new
     * NoOpLogger.
     */
    public final int x;

    public ContentProviders(int i) {
        this.x = i;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        DIContainer container = (DIContainer) receiver;
        BindingArgs args = (BindingArgs) argument;
        switch (this.x) {
            case 0:
                Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(args, "it");
                return new PerformersStore((AppSettings) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(AppSettings.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), Dispatchers.getIO());
            case 1:
                Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(args, "it");
                // The companion is only null-checked and never used otherwise. The factory is
                // built directly from an AlertsSource over the resolved event repository, with a
                // null second argument.
                DataSourceFactory.ContainerFactories containerFactories = DataSourceFactory.Companion;
                EventRepository eventRepository = (EventRepository) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(EventRepository.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                Intrinsics.checkNotNullParameter(containerFactories, "<this>");
                return new DataSourceFactory(new AlertsSource(eventRepository, null));
            case 2:
                Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(args, "it");
                RunConfiguration.Companion companion = RunConfiguration.Companion;
                companion.getClass();
                // The run configuration is decoded from the stored content file
                File file = ((FileStorage) BindingResolver.resolve(CommonUtils.getApp().get(Reflection.getOrCreateKotlinClass(FileStorage.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0))))).file("content/runConfig.json");
                // FileStorage and JsonSerializer come from CommonUtils.getApp().get rather than
                // the receiver, so this branch does not depend on which container invoked it. The
                // file is read and decoded with the RunConfiguration serializer on every run of
                // this branch.
                return (RunConfiguration) ((JsonSerializer) BindingResolver.resolve(CommonUtils.getApp().get(Reflection.getOrCreateKotlinClass(JsonSerializer.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0))))).decode(companion.serializer(), FileText.readText(file));
            case 3:
                Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(args, "it");
                // Same pattern as branch 1, but wrapping a SessionObserver over the resolved
                // ProgramStore.
                DataSourceFactory.ContainerFactories containerFactories2 = DataSourceFactory.Companion;
                ProgramStore programStore = (ProgramStore) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(ProgramStore.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                Intrinsics.checkNotNullParameter(containerFactories2, "<this>");
                return new DataSourceFactory(new SessionObserver(programStore, null));
            default:
                Intrinsics.checkNotNullParameter(container, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(args, "it");
                return new NoOpLogger();
        }
    }
}
