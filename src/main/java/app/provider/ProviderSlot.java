/*
 * Stand-in: firebase-components' Deferred under another name, with its DeferredHandler as Waiter,
 * onProvided being handle.
 */
package app.provider;

import com.google.firebase.inject.Deferred;

public interface ProviderSlot extends Deferred<Object> {

    interface Waiter extends Deferred.DeferredHandler<Object> {
        default void onProvided(Provided value) {
            handle(value);
        }
    }
}
