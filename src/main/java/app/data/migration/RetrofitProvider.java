/*
 * Builds a Retrofit instance of the kind ApiInterfaceProvider consumes. It uses lenient Gson to
 * convert JSON, RxJava 2 call adapters so endpoints can return reactive types, and the
 * OkHttpClient from its provider for transport. A new Retrofit is built on each call.
 */
package app.data.migration;

import javax.inject.Provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Provider {
  public final AppModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitProvider(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
    // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names or
    // single-quoted strings, instead of failing.
    Gson gson = new GsonBuilder().setLenient().create();
    Retrofit.Builder builder = new Retrofit.Builder();
    // The API's address; the bramemex.api.url setting points it elsewhere, e.g. at a server on this machine.
    builder.baseUrl(System.getProperty("bramemex.api.url", "http://api.example/api/"));
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    builder.addConverterFactory(GsonConverterFactory.create(gson));
    // The supplied client brings the timeouts and interceptors; without it Retrofit would create a
    // default client lacking them.
    builder.client(okHttpClient);
    Retrofit retrofit = builder.build();
    Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder().baseU\u2026ent)\n            .build()");
    return retrofit;
  }
}
