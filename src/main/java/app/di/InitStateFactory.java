/*
 * Creates the InitStateHolder behind gatewayProvider, starting in InitState.Initializing; because
 * the provider is cached, every consumer shares this one holder and sees its state.
 */
package app.di;

import app.core.InitState;
import app.core.InitStateHolder;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class InitStateFactory implements Provider {
  public final AppModule component;

  public InitStateFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    InitStateHolder holder = new InitStateHolder();
    holder.state = InitState.Initializing;
    return holder;
  }
}
