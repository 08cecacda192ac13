package app.data.migration;

import com.fendatia.bramemex.data.remote.ApiInterface;

import java.util.Objects;

import l.n.c.Intrinsics;

import o.a0;

public final class ApiInterfaceProvider implements k.a.a {
  public final AppModule module;

  public final k.a.a<a0> retrofitProvider;

  public ApiInterfaceProvider(AppModule module, k.a.a<a0> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    a0 retrofit = retrofitProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.e(retrofit, "retrofit");
    Object service = retrofit.b(ApiInterface.class);
    Intrinsics.d(service, "retrofit.create(ApiInterface::class.java)");
    return (ApiInterface) service;
  }
}
