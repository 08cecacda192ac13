/*
 * Room migration between the passed versions that adds three nullable TEXT columns to users;
 * existing rows get NULL in each, since no default is given.
 */
package app.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddBankColumnsMigration(startVersion: Int, endVersion: Int) : Migration(
    startVersion, endVersion
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE users ADD COLUMN bankName TEXT")
        database.execSQL("ALTER TABLE users ADD COLUMN bankAccountNumber TEXT")
        database.execSQL("ALTER TABLE users ADD COLUMN youtubeLinks TEXT")
    }
}
