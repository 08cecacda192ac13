/*
 * Creates an AppRepository on demand from three injected providers: a request executor, a
 * preferences helper and a user repository. Nothing is cached here, so every get call builds a new
 * instance.
 */
package app.di;

import javax.inject.Provider;

import app.call.RequestExecutor;
import app.data.prefs.PreferencesHelper;
import app.data.repository.UserRepository;

public final class RepositoryFactory implements Provider {
  public final Provider<RequestExecutor> requestExecutorProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserRepository> dataSourceProvider;

  public RepositoryFactory(
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> dataSourceProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    // Each provider's get runs once per call, in Java's left-to-right argument order: executor,
    // preferences helper, then user repository.
    return new AppRepository(
        requestExecutorProvider.get(), preferencesHelperProvider.get(), dataSourceProvider.get());
  }
}
