/*
 * Room migration that adds purchase_at and package_status as TEXT and package_used_percentage as
 * REAL to users; existing rows get NULL in all three.
 */
package app.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddPurchaseColumnsMigration(startVersion: Int, endVersion: Int) : Migration(
    startVersion, endVersion
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE users ADD COLUMN purchase_at TEXT")
        database.execSQL("ALTER TABLE users ADD COLUMN package_status TEXT")
        database.execSQL("ALTER TABLE users ADD COLUMN package_used_percentage REAL")
    }
}
