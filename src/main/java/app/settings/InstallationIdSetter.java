/*
 * Encodes the id with the string serializer resolved under "localStorage" and writes it to the
 * container under its key. The stored form must stay readable by InstallationIdProvider.
 */
package app.settings;

import Hg.A0_2;

import binding.BindingResolver;
import di.DIContainer;
import binding.BindingArgs;

import java.util.Arrays;

public final class InstallationIdSetter implements We.l_2 {
    public final LocalStorageContainer container;
    public final LocalStorageKey key;

    public InstallationIdSetter(LocalStorageContainer container, LocalStorageKey key) {
        this.container = container;
        this.key = key;
    }

    @Override
    public final Object b(Object obj) {
        DIContainer diContainer = CommonUtils.getApp();
        Object[] args = new Object[0];
        String encoded = ((Dg.p_2) BindingResolver.unwrap(diContainer.resolve(Xe.H_2.a.b(Ig.b_2.class), "localStorage", new BindingArgs(Arrays.copyOf(args, args.length))))).b(A0_2.a, obj);
        this.container.putString(this.key, encoded);
        return Je.E_2.a;
    }
}
