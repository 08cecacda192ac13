package app.call;

import javax.inject.Provider;

import app.di.resource.ResourceHelper;

import com.fendatia.bramemex.data.remote.ApiInterface;

public final class RequestExecutorFactory implements Provider {
  public final Provider<ApiInterface> apiProvider;

  public final Provider<ResourceHelper> localDataSourceProvider;

  public RequestExecutorFactory(Provider<ApiInterface> apiProvider,
      Provider<ResourceHelper> localDataSourceProvider) {
    this.apiProvider = apiProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Builds a new RequestExecutor on every call and fetches both dependencies from their providers
   * each time.
   */
  @Override
  public Object get() {
    return new RequestExecutor(apiProvider.get(), localDataSourceProvider.get());
  }
}
