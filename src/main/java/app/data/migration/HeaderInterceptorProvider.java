package app.data.migration;

import android.content.Context;

import app.call.interceptor.HeaderInterceptor;
import app.data.prefs.PreferencesHelper;
import app.di.resource.ResourceHelper;

import java.util.Objects;

import l.n.c.Intrinsics;

public final class HeaderInterceptorProvider implements k.a.a {
    public final AppModule module;

    public final k.a.a<ResourceHelper> resourceProvider;

    public final k.a.a<Context> contextProvider;

    public final k.a.a<PreferencesHelper> preferencesHelperProvider;

    public HeaderInterceptorProvider(AppModule module, k.a.a<ResourceHelper> resourceProvider, k.a.a<Context> contextProvider, k.a.a<PreferencesHelper> preferencesHelperProvider) {
        this.module = module;
        this.resourceProvider = resourceProvider;
        this.contextProvider = contextProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        ResourceHelper resourceHelper = resourceProvider.get();
        Context context = contextProvider.get();
        PreferencesHelper preferencesHelper = preferencesHelperProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.e(resourceHelper, "resourceProvider");
        Intrinsics.e(context, "context");
        Intrinsics.e(preferencesHelper, "preferencesHelper");
        return new HeaderInterceptor(resourceHelper, context, preferencesHelper);
    }
}
