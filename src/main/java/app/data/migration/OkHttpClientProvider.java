/*
 * Assembles an OkHttpClient of the kind RetrofitProvider expects. It pulls the ResourceHelper,
 * HeaderInterceptor and MockInterceptor from providers and checks them for null. It then raises
 * the timeouts and adds the header interceptor, followed by a freshly made HttpLoggingInterceptor.
 * Interceptors run in the order they are added, so the header interceptor handles each request
 * before the logging interceptor does. A new client is built on each get call.
 */
package app.data.migration;

import javax.inject.Provider;

import app.call.interceptor.HeaderInterceptor;
import app.call.interceptor.MockInterceptor;
import app.di.resource.ResourceHelper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Provider {
    public final AppModule module;

    public final Provider<ResourceHelper> resourceProvider;

    public final Provider<HeaderInterceptor> headerInterceptorProvider;

    public final Provider<MockInterceptor> loggerInterceptorProvider;

    public OkHttpClientProvider(AppModule module, Provider<ResourceHelper> resourceProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<MockInterceptor> loggerInterceptorProvider) {
        this.module = module;
        this.resourceProvider = resourceProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.loggerInterceptorProvider = loggerInterceptorProvider;
    }

    @Override
    public Object get() {
        ResourceHelper resourceHelper = resourceProvider.get();
        HeaderInterceptor headerInterceptor = headerInterceptorProvider.get();
        MockInterceptor loggerInterceptor = loggerInterceptorProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(resourceHelper, "resourceProvider");
        Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");
        Intrinsics.checkNotNullParameter(loggerInterceptor, "loggerInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // read and write timeouts of 60 seconds
        builder.readTimeout(60L, TimeUnit.SECONDS);
        // The connect timeout is left at the builder's default; only read and write are raised.
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        builder.addInterceptor(headerInterceptor);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only request and response lines, with no headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(loggingInterceptor);
        OkHttpClient client = builder.build();
        // The label is only used in the exception message if build had returned null.
        Intrinsics.checkNotNullExpressionValue(client, "okHttpClient");
        return client;
    }
}
