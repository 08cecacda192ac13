/*
 * Wraps a SharedPreferences instance and a Context in a PreferencesHelper, both supplied by
 * providers rather than opened here, so the helper uses whichever preferences file that provider
 * chose.
 */
package app.data.migration;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.prefs.PreferencesHelper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesHelperProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesHelperProvider(AppModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Object get() {
    // Context is resolved before the preferences, and both are resolved before any null check.
    Context context = contextProvider.get();
    SharedPreferences preferences = sharedPreferencesProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
    // The constructor takes the preferences first and the context second, the reverse of the order
    // in which they are fetched above.
    return new PreferencesHelper(preferences, context);
  }
}
