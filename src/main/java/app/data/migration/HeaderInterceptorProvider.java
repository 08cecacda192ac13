/*
 * Creates a HeaderInterceptor from three collaborators: a ResourceHelper, a Context and a
 * PreferencesHelper, each pulled from its own provider. A new interceptor is constructed on every
 * get call. OkHttpClientProvider takes an object of this type and installs it on the HTTP client
 * ahead of the logging interceptor.
 */
package app.data.migration;

import javax.inject.Provider;

import android.content.Context;

import app.call.interceptor.HeaderInterceptor;
import app.data.prefs.PreferencesHelper;
import app.di.resource.ResourceHelper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderInterceptorProvider implements Provider {
    public final AppModule module;

    public final Provider<ResourceHelper> resourceProvider;

    public final Provider<Context> contextProvider;

    public final Provider<PreferencesHelper> preferencesHelperProvider;

    public HeaderInterceptorProvider(AppModule module, Provider<ResourceHelper> resourceProvider, Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        this.module = module;
        this.resourceProvider = resourceProvider;
        this.contextProvider = contextProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public Object get() {
        // All three providers are resolved before any check, so a provider that throws aborts the
        // call before the module check.
        ResourceHelper resourceHelper = resourceProvider.get();
        Context context = contextProvider.get();
        PreferencesHelper preferencesHelper = preferencesHelperProvider.get();
        Objects.requireNonNull(module);
        // The label only names the failing value in the exception message; a null helper fails
        // here rather than later, inside the interceptor.
        Intrinsics.checkNotNullParameter(resourceHelper, "resourceProvider");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        return new HeaderInterceptor(resourceHelper, context, preferencesHelper);
    }
}
