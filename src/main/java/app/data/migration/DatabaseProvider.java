package app.data.migration;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.fendatia.bramemex.data.local.db.AppDataBase;

import java.util.Arrays;
import java.util.Objects;

import l.n.c.Intrinsics;

public final class DatabaseProvider implements k.a.a {
  public final DatabaseHolder module;

  public final k.a.a<Application> applicationProvider;

  public final k.a.a<Migration[]> migrationsProvider;

  public DatabaseProvider(DatabaseHolder module, k.a.a<Application> applicationProvider,
      k.a.a<Migration[]> migrationsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.migrationsProvider = migrationsProvider;
  }

  @Override
  public Object get() {
    DatabaseHolder module = this.module;
    Application application = applicationProvider.get();
    Migration[] migrations = migrationsProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.e(application, "application");
    Intrinsics.e(migrations, "migration");
    RoomDatabase database = Room.databaseBuilder(application, AppDataBase.class, "BrameMex.db")
        .addMigrations(Arrays.copyOf(migrations, migrations.length)).build();
    Intrinsics.d(database, "Room\n            .databa\u2026ion)\n            .build()");
    return (AppDataBase) database;
  }
}
