package app.call;

import app.di.resource.ResourceHelper;

import com.fendatia.bramemex.data.remote.ApiInterface;

public final class RepositoryFactory implements k.a.a {
  public final k.a.a<ApiInterface> apiProvider;

  public final k.a.a<ResourceHelper> localDataSourceProvider;

  public RepositoryFactory(k.a.a<ApiInterface> apiProvider,
      k.a.a<ResourceHelper> localDataSourceProvider) {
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
