/*
 * Room migration adding a nullable INTEGER reservationCount to users, so every existing row starts
 * with NULL there.
 */
package app.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddReservationCountMigration(startVersion: Int, endVersion: Int) : Migration(
    startVersion, endVersion
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE users ADD COLUMN reservationCount INTEGER")
    }
}
