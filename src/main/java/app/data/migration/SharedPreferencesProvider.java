/*
 * Opens the app's private SharedPreferences file by name, using the Context from its provider;
 * Android caches preference files per name, so repeated calls return the same underlying instance.
 */
package app.data.migration;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesProvider implements Provider {
  public final Provider<Context> contextProvider;

  public SharedPreferencesProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Intrinsics.checkNotNullParameter(context, "context");
    // MODE_PRIVATE restricts the file to this app's user ID.
    SharedPreferences sharedPreferences = context.getSharedPreferences("brameMex", Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
    return sharedPreferences;
  }
}
