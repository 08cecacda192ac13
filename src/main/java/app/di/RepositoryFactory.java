package app.di;

import app.call.RequestExecutor;
import app.data.prefs.PreferencesHelper;
import app.data.repository.UserRepository;

public final class RepositoryFactory implements k.a.a {
  public final k.a.a<RequestExecutor> databaseProvider;

  public final k.a.a<PreferencesHelper> repositoryProvider;

  public final k.a.a<UserRepository> dataSourceProvider;

  public RepositoryFactory(
      k.a.a<RequestExecutor> databaseProvider,
      k.a.a<PreferencesHelper> repositoryProvider,
      k.a.a<UserRepository> dataSourceProvider) {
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
