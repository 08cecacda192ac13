/*
 * Room migration between the passed versions that adds four nullable TEXT columns to users, one
 * statement each; every existing row holds NULL in them.
 */
package app.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddProfileColumnsMigration(startVersion: Int, endVersion: Int) : Migration(
    startVersion, endVersion
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite rejects a duplicate column name, so this statement fails if users already has
        // location.
        database.execSQL("ALTER TABLE users ADD COLUMN location TEXT")
        database.execSQL("ALTER TABLE users ADD COLUMN educationCertificate TEXT")
        database.execSQL("ALTER TABLE users ADD COLUMN license TEXT")
        database.execSQL("ALTER TABLE users ADD COLUMN workingDays TEXT")
    }
}
