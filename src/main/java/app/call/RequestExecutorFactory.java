/*
 * Factory that hands out RequestExecutor instances built from an API client and a resource helper,
 * each taken from its own provider. Nothing is cached, so every get() yields a separate executor.
 */
package app.call;

import javax.inject.Provider;

import app.di.resource.ResourceHelper;

import com.fendatia.bramemex.data.remote.ApiInterface;

/**
 * Raw Provider, so get() returns Object and callers must cast the result to RequestExecutor.
 */
public final class RequestExecutorFactory implements Provider {
  public final Provider<ApiInterface> apiProvider;

  public final Provider<ResourceHelper> resourceProvider;

  public RequestExecutorFactory(Provider<ApiInterface> apiProvider,
      Provider<ResourceHelper> resourceProvider) {
    this.apiProvider = apiProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Builds a new RequestExecutor on every call and fetches both dependencies from their providers
   * each time.
   */
  @Override
  public Object get() {
    return new RequestExecutor(apiProvider.get(), resourceProvider.get());
  }
}
