/*
 * Supplies the remote API service by taking a configured Retrofit from its provider and having
 * Retrofit generate an implementation of ApiInterface, returned as a plain Object because the raw
 * Provider type is implemented.
 */
package app.data.migration;

import javax.inject.Provider;

import com.fendatia.bramemex.data.remote.ApiInterface;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ApiInterfaceProvider implements Provider {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiInterfaceProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Retrofit is resolved first, so any failure while building the HTTP stack surfaces here,
    // before the null checks run.
    Retrofit retrofit = retrofitProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    Object service = retrofit.create(ApiInterface.class);
    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ApiInterface::class.java)");
    return service;
  }
}
