package app.data.migration;

import android.content.Context;
import android.content.SharedPreferences;

import l.n.c.Intrinsics;

public final class SharedPreferencesProvider implements k.a.a {
  public final k.a.a<Context> contextProvider;

  public SharedPreferencesProvider(k.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Intrinsics.e(context, "context");
    SharedPreferences sharedPreferences = context.getSharedPreferences("brameMex", 0);
    Intrinsics.d(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
    return sharedPreferences;
  }
}
