/*
 * A Dagger factory that builds a ContextHolder from an injected Context provider. get() asks the
 * provider for a Context and constructs a new ContextHolder on every call, and newInstance
 * performs the same construction without a provider.
 */
package app.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<ContextHolder> {
  public final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHolder get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static ContextHolder newInstance(Context context) {
    return new ContextHolder(context);
  }
}
