/*
 * Produces a UserRepository over the AppDataBase and ResourceHelper obtained from their providers,
 * building a new repository on every call.
 */
package app.data.migration;

import javax.inject.Provider;

import com.fendatia.bramemex.data.local.db.AppDataBase;

import app.data.repository.UserRepository;
import app.di.resource.ResourceHelper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDataSourceProvider implements Provider {
  public final DatabaseHolder module;

  public final Provider<AppDataBase> appDataBaseProvider;

  public final Provider<ResourceHelper> resourceProvider;

  public LocalDataSourceProvider(DatabaseHolder module, Provider<AppDataBase> appDataBaseProvider,
      Provider<ResourceHelper> resourceProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Object get() {
    AppDataBase base = appDataBaseProvider.get();
    ResourceHelper resourceHelper = resourceProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(base, "appDataBase");
    Intrinsics.checkNotNullParameter(resourceHelper, "resourceProvider");
    // The return type is Object because the raw Provider interface is implemented, so callers must
    // cast the result to UserRepository; the database goes first and the helper second, matching
    // the constructor.
    return new UserRepository(base, resourceHelper);
  }
}
