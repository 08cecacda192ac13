package app.data.migration;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.prefs.PreferencesHelper;

import java.util.Objects;

import l.n.c.Intrinsics;

public final class PreferencesHelperProvider implements k.a.a {
  public final AppModule module;

  public final k.a.a<Context> contextProvider;

  public final k.a.a<SharedPreferences> sharedPreferencesProvider;

  public PreferencesHelperProvider(AppModule module, k.a.a<Context> contextProvider,
      k.a.a<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    SharedPreferences preferences = sharedPreferencesProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.e(context, "context");
    Intrinsics.e(preferences, "sharedPreferences");
    return new PreferencesHelper(preferences, context);
  }
}
