/* Stand-in: firebase-components' Provider (com.google.firebase.inject.Provider) under another name. */
package app.provider;

import com.google.firebase.inject.Provider;

public interface Provided extends Provider<Object> {
}
