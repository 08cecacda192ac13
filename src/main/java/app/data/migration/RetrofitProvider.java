package app.data.migration;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import l.n.c.Intrinsics;

import m.w;

import o.a0;

public final class RetrofitProvider implements k.a.a {
  public final AppModule module;

  public final k.a.a<w> okHttpClientProvider;

  public RetrofitProvider(AppModule module, k.a.a<w> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    w okHttpClient = okHttpClientProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.e(okHttpClient, "okHttpClient");
    Gson gson = new GsonBuilder().setLenient().create();
    a0.b builder = new a0.b();
    builder.a("http://api.example/api/");
    o.f0.a.f_2 callAdapterFactory = new o.f0.a.f_2(null, false);
    builder.e.add(callAdapterFactory);
    o.g0.a.a converterFactory = o.g0.a.a.c(gson);
    builder.d.add(converterFactory);
    builder.c(okHttpClient);
    a0 retrofit = builder.b();
    Intrinsics.d(retrofit, "Retrofit.Builder().baseU\u2026ent)\n            .build()");
    return retrofit;
  }
}
