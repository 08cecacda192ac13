package app.di;

import javax.inject.Provider;

import app.call.RequestExecutor;
import app.data.prefs.PreferencesHelper;
import app.data.repository.UserRepository;

public final class RepositoryFactory implements Provider {
  public final Provider<RequestExecutor> databaseProvider;

  public final Provider<PreferencesHelper> repositoryProvider;

  public final Provider<UserRepository> dataSourceProvider;

  public RepositoryFactory(
      Provider<RequestExecutor> databaseProvider,
      Provider<PreferencesHelper> repositoryProvider,
      Provider<UserRepository> dataSourceProvider) {
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    // Each get() builds a new AppRepository, with no caching here. The arguments follow the order
    // RequestExecutor, PreferencesHelper, UserRepository.
    return new AppRepository(
        databaseProvider.get(), repositoryProvider.get(), dataSourceProvider.get());
  }
}
