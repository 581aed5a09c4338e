/*
 * Creates the EncryptedStorageImpl behind encryptedStorageProvider. It takes the shared logger
 * from ComponentHolder's component, opens a StorageBackend named oneid_storage with the
 * application context, and logs once the storage is ready. The logger must be assigned before the
 * log call, because that call reads it back from the storage field.
 */
package app.di;

import android.content.Context;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.logging.Logger;
import app.storage.EncryptedStorageImpl;
import app.storage.StorageBackend;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class StorageFactory implements Provider {
  public final AppModule component;

  public final Provider<Context> contextProvider;

  public StorageFactory(AppModule component, Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    EncryptedStorageImpl storage = new EncryptedStorageImpl();
    storage.logger = ComponentHolder.getComponent().loggerProvider.get();
    storage.backend = StorageBackend.Companion.create(context, "oneid_storage");
    Logger logger = storage.logger;
    logger.log("e", "Local storage initialized", null);
    return storage;
  }
}
