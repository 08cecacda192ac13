/*
 * Rebuilds users so it gains a pendingRequests INTEGER column. The table is renamed to old_users,
 * a new users table keyed by a NOT NULL email is created, rows are copied column by column, and
 * old_users is dropped. The steps only work in this order, since the CREATE needs the name free
 * and the DROP must follow the copy. An old row with a NULL email, or an email shared with another
 * row, violates the primary key and makes the INSERT fail.
 */
package app.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class UsersPendingRequestsMigration(startVersion: Int, endVersion: Int) : Migration(
    startVersion, endVersion
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The rename keeps the old rows reachable as old_users while the new table takes the name
        // users.
        database.execSQL("ALTER TABLE users RENAME TO old_users;")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `users` (" +
                    "`email` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`phoneNumber` TEXT, " +
                    "`profilePicture` TEXT, " +
                    "`educationCertificate` TEXT, " +
                    "`license` TEXT, " +
                    "`locations` TEXT, " +
                    "`workingDays` TEXT, " +
                    "`id` INTEGER, " +
                    "`reservationCount` INTEGER, " +
                    "`pendingRequests` INTEGER, " +
                    "`title_id` INTEGER, " +
                    "`title` TEXT, " +
                    "`package_id` INTEGER, " +
                    "`date_of_birth` TEXT, " +
                    "`bio` TEXT, " +
                    "`specialities` TEXT, " +
                    "`services` TEXT, " +
                    "`package` TEXT, " +
                    "`expire_at` TEXT, " +
                    "PRIMARY KEY(`email`))"
        )
        // pendingRequests is new, so it starts as NULL for every row; locations is kept.
        database
            .execSQL("INSERT INTO users (`id`, `email` , `name`, " +
                    "`phoneNumber`, `profilePicture`, " +
                    "`educationCertificate`, `license`, `locations`, " +
                    "`workingDays`,  `reservationCount`, `title_id`, " +
                    "`title`, `package_id`, `date_of_birth`, " +
                    "`bio`, `specialities` , `services`, `package` , " +
                    "`expire_at`) SELECT `id`, `email` , `name`, " +
                    "`phoneNumber`, `profilePicture`, " +
                    "`educationCertificate`, `license`, `locations`, " +
                    "`workingDays`,  `reservationCount`, `title_id`, " +
                    "`title`, `package_id`, `date_of_birth`, " +
                    "`bio`, `specialities` , `services`, `package` , " +
                    "`expire_at`" +
                    "FROM old_users")
        // After this DROP, any old column missing from the INSERT lists is gone.
        database.execSQL("DROP TABLE old_users")
    }
}
