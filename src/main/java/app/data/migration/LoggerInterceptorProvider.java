/*
 * Builds a MockInterceptor around the ResourceHelper from its provider, creating a new one on each
 * call whatever the class name suggests.
 */
package app.data.migration;

import javax.inject.Provider;

import app.call.interceptor.MockInterceptor;
import app.di.resource.ResourceHelper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LoggerInterceptorProvider implements Provider {
  public final AppModule module;

  public final Provider<ResourceHelper> resourceProvider;

  public LoggerInterceptorProvider(AppModule module, Provider<ResourceHelper> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Object get() {
    ResourceHelper resourceHelper = resourceProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(resourceHelper, "resourceProvider");
    // A null helper has already thrown above with the label "resourceProvider", before
    // construction.
    return new MockInterceptor(resourceHelper);
  }
}
