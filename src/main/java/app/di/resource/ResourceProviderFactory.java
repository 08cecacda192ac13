/*
 * Creates a ResourceHelper from the Context provider and then sets its preferencesHelper field
 * from the second provider.
 */
package app.di.resource;

import javax.inject.Provider;

import android.content.Context;

import app.data.prefs.PreferencesHelper;

public final class ResourceProviderFactory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public ResourceProviderFactory(Provider<Context> contextProvider,
                                 Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;

    this.preferencesHelperProvider = preferencesHelperProvider;
  }


  @Override
  public Object get() {
    ResourceHelper instance = new ResourceHelper(contextProvider.get());
    // The field is set only after construction, so the ResourceHelper constructor cannot yet see
    // the preferences helper.
    instance.preferencesHelper = preferencesHelperProvider.get();
    return instance;
  }

}
