/*
 * firebase-components' OptionalProvider, which BackgroundTask kind 1 sets: the served class is
 * package-private, so this holds only what that case reads: the provider (state, UNSET until set)
 * and the handler waiting for it.
 */
package app.provision;

import app.provider.Provided;
import app.provider.ProviderSlot;

public final class ProviderHolder {
    public static final Provided UNSET = () -> null;

    public Provided state = UNSET;
    public ProviderSlot.Waiter waiter;
}
