package app.di.resource;

import android.content.Context;

import app.data.prefs.PreferencesHelper;

public final class ResourceProviderFactory implements k.a.a {
  public final k.a.a<Context> contextProvider;

  public final k.a.a<PreferencesHelper> preferencesHelperProvider;

  public ResourceProviderFactory(k.a.a<Context> contextProvider,
                                 k.a.a<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;

    this.preferencesHelperProvider = preferencesHelperProvider;
  }


  @Override
  public Object get() {
    ResourceHelper instance = new ResourceHelper(contextProvider.get());
    instance.preferencesHelper = preferencesHelperProvider.get();
    return instance;
  }

}
