package app.data.migration;

import app.call.interceptor.HeaderInterceptor;
import app.call.interceptor.MockInterceptor;
import app.di.resource.ResourceHelper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.n.c.Intrinsics;

import m.w;

public final class OkHttpClientProvider implements k.a.a {
    public final AppModule module;

    public final k.a.a<ResourceHelper> resourceProvider;

    public final k.a.a<HeaderInterceptor> headerInterceptorProvider;

    public final k.a.a<MockInterceptor> loggerInterceptorProvider;

    public OkHttpClientProvider(AppModule module, k.a.a<ResourceHelper> resourceProvider, k.a.a<HeaderInterceptor> headerInterceptorProvider, k.a.a<MockInterceptor> loggerInterceptorProvider) {
        this.module = module;
        this.resourceProvider = resourceProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.loggerInterceptorProvider = loggerInterceptorProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        ResourceHelper resourceHelper = resourceProvider.get();
        HeaderInterceptor headerInterceptor = headerInterceptorProvider.get();
        MockInterceptor loggerInterceptor = loggerInterceptorProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.e(resourceHelper, "resourceProvider");
        Intrinsics.e(headerInterceptor, "headerInterceptor");
        Intrinsics.e(loggerInterceptor, "loggerInterceptor");
        w.b builder = new w.b();
        TimeUnit unit = TimeUnit.SECONDS;
        // read and write timeouts of 60 seconds
        builder.u = m.i0.c_2.d("timeout", 60L, unit);
        builder.v = m.i0.c_2.d("timeout", 60L, unit);
        builder.a(headerInterceptor);
        m.j0.a loggingInterceptor = new m.j0.a();
        loggingInterceptor.a_4 = m.j0.a.a_2.BASIC;
        builder.a(loggingInterceptor);
        w client = new w(builder);
        Intrinsics.d(client, "okHttpClient");
        return client;
    }
}
