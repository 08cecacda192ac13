/*
 * Returns the fixed chain of Room schema migrations, each built with its start and end version.
 */
package app.data.migration;

import javax.inject.Provider;

import androidx.room.migration.Migration;

import java.util.Objects;

public final class MigrationsProvider
    implements Provider {
  public final DatabaseHolder module;

  public MigrationsProvider(DatabaseHolder module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    // Versions must link end to start, 3→4 through 8→9; a gap would leave Room without a path for
    // upgrading across it.
    return new Migration[]{new AddProfileColumnsMigration(3, 4), new AddReservationCountMigration(4, 5), new UsersTableRebuildMigration(5, 6),
        new UsersPendingRequestsMigration(6, 7), new AddBankColumnsMigration(7, 8), new AddPurchaseColumnsMigration(8, 9)};
  }
}
