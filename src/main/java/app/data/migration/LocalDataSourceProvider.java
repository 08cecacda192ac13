package app.data.migration;

import com.fendatia.bramemex.data.local.db.AppDataBase;

import app.data.repository.UserRepository;
import app.di.resource.ResourceHelper;

import java.util.Objects;

import l.n.c.Intrinsics;

public final class LocalDataSourceProvider implements k.a.a {
  public final DatabaseHolder module;

  public final k.a.a<AppDataBase> appDataBaseProvider;

  public final k.a.a<ResourceHelper> resourceProvider;

  public LocalDataSourceProvider(DatabaseHolder module, k.a.a<AppDataBase> appDataBaseProvider,
      k.a.a<ResourceHelper> resourceProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Object get() {
    DatabaseHolder module = this.module;
    AppDataBase base = appDataBaseProvider.get();
    ResourceHelper resourceHelper = resourceProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.e(base, "appDataBase");
    Intrinsics.e(resourceHelper, "resourceProvider");
    return new UserRepository(base, resourceHelper);
  }
}
