package app.data.migration;

import app.call.interceptor.MockInterceptor;
import app.di.resource.ResourceHelper;

import java.util.Objects;

import l.n.c.Intrinsics;

public final class LoggerInterceptorProvider implements k.a.a {
  public final AppModule module;

  public final k.a.a<ResourceHelper> resourceProvider;

  public LoggerInterceptorProvider(AppModule module, k.a.a<ResourceHelper> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    ResourceHelper resourceHelper = resourceProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.e(resourceHelper, "resourceProvider");
    return new MockInterceptor(resourceHelper);
  }
}
