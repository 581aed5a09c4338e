/*
 * Builds container instances for bindings, with the constructor's classId choosing what p
 * produces. Each branch casts its two arguments to the container and the binding arguments and
 * passes both to m_2.e. It then resolves whatever dependencies it needs from that container, with
 * empty argument arrays, and constructs the result. Case 0 is the factory that LayoutDataModule
 * registers for AppConfig.
 */
package layoutdata;

import Je.E_2;

import We.p_2;

import Xe.H_2;
import Xe.m_2;

import binding.BindingArgs;

import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.core.content.manager.ConcreteContentHistory;

import configurable.ConfigurableService;

import core.BindingResolver;

import di.DIContainer;

import identity.UniqueIdProvider;

import app.settings.AppConfig;
import app.settings.LocalStorageContainer;

import shared.SharedService;

import storage.FileStorage;

import java.util.Arrays;

public final class ServiceFactory implements p_2 {
    /**
     * The value is fixed at construction; anything other than 0, 1 or 2, such as 3 or -1, reaches
     * the default branch.
     */
    public final int classId;

    public ServiceFactory(int i) {
        this.classId = i;
    }

    // Each classId selects one of the bindings this factory builds.
    @Override
    public final Object p(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                DIContainer DIApp = (DIContainer) obj;
                BindingArgs it = (BindingArgs) obj2;
                m_2.e(DIApp, "$this$bindProvider");
                m_2.e(it, "it");
                E_2 unit = E_2.a;
                // The unique id is taken from the UniqueIdProvider first, and only a null result
                // falls back to the run configuration's id.
                String uniqueId = ((UniqueIdProvider) BindingResolver.resolve(DIApp.get(H_2.a.b(UniqueIdProvider.class), unit, new BindingArgs(Arrays.copyOf(new Object[0], 0))))).getUniqueId();
                if (uniqueId == null) {
                    uniqueId = ((RunConfiguration) BindingResolver.resolve(DIApp.get(H_2.a.b(RunConfiguration.class), unit, new BindingArgs(Arrays.copyOf(new Object[0], 0))))).config.uniqueId;
                }
                String str = uniqueId;
                // This tag must match, character for character, the tag under which
                // LayoutDataModule registers the LocalStorageContainer singleton.
                LocalStorageContainer newLocalDatastore = (LocalStorageContainer) BindingResolver.resolve(DIApp.get(H_2.a.b(LocalStorageContainer.class), "LayoutDataLocalStorageContainer", new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                return new AppConfig(str, newLocalDatastore);
            case 1:
                DIContainer DIApp2 = (DIContainer) obj;
                BindingArgs it2 = (BindingArgs) obj2;
                m_2.e(DIApp2, "$this$bindProvider");
                m_2.e(it2, "it");
                // FileStorage is resolved with the E_2.a tag rather than a string tag, then
                // wrapped as the content history.
                FileStorage history = (FileStorage) BindingResolver.resolve(DIApp2.get(H_2.a.b(FileStorage.class), E_2.a, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                return new ConcreteContentHistory(history);
            case 2:
                DIContainer DIApp3 = (DIContainer) obj;
                BindingArgs it3 = (BindingArgs) obj2;
                m_2.e(DIApp3, "$this$bindSingleton");
                m_2.e(it3, "it");
                // This branch needs nothing from the container and ignores both arguments beyond
                // the m_2.e calls.
                return new SharedService();
            default:
                DIContainer DIApp4 = (DIContainer) obj;
                BindingArgs it4 = (BindingArgs) obj2;
                m_2.e(DIApp4, "$this$bindSingleton");
                m_2.e(it4, "it");
                // The service is constructed with a null argument.
                return new ConfigurableService(null);
        }
    }
}
