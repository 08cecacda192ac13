/*
 * Builds the Room database for AppDataBase from the application and the migration array, each
 * fetched from its own provider. Every call to get resolves both dependencies again and builds a
 * new database object. Null checks run before Room is touched.
 */
package app.data.migration;

import javax.inject.Provider;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.fendatia.bramemex.data.local.db.AppDataBase;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider implements Provider {
  public final DatabaseHolder module;

  public final Provider<Application> applicationProvider;

  public final Provider<Migration[]> migrationsProvider;

  public DatabaseProvider(DatabaseHolder module, Provider<Application> applicationProvider,
      Provider<Migration[]> migrationsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.migrationsProvider = migrationsProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    Migration[] migrations = migrationsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(application, "application");
    // The label only affects the exception text; it need not match the variable name.
    Intrinsics.checkNotNullParameter(migrations, "migration");
    RoomDatabase database = Room.databaseBuilder(application, AppDataBase.class, "BrameMex.db")
        .addMigrations(Arrays.copyOf(migrations, migrations.length)).build();
    Intrinsics.checkNotNullExpressionValue(database, "Room\n            .databa\u2026ion)\n            .build()");
    return database;
  }
}
