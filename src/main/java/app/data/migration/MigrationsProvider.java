package app.data.migration;

import androidx.room.migration.Migration;

import java.util.Objects;

public final class MigrationsProvider
    implements k.a.a {
  public final DatabaseHolder module;

  public MigrationsProvider(DatabaseHolder module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new Migration[]{new Migration3To4(3, 4), new Migration4To5(4, 5), new Migration5To6(5, 6),
        new Migration6To7(6, 7), new Migration7To8(7, 8), new Migration8To9(8, 9)};
  }
}
