/*
 * Recreates the users table with a fixed column set. The current table is renamed to old_users, a
 * fresh users table keyed by a NOT NULL email is created, the listed columns are copied across by
 * name, and old_users is dropped. Each step depends on the one before it, so the order must stay.
 * Any old row whose email is NULL, or repeats another row's email, breaks the primary key and
 * makes the INSERT fail.
 */
package app.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class UsersTableRebuildMigration(startVersion: Int, endVersion: Int) : Migration(
    startVersion, endVersion
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // After this rename the name users is free, so the CREATE below builds a new table rather
        // than skipping.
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
        // locations is created but appears in neither column list, so every copied row holds NULL
        // there; old_users must have each listed column under exactly these names.
        database
            .execSQL("INSERT INTO users (`id`, `email` , `name`, " +
                    "`phoneNumber`, `profilePicture`, " +
                    "`educationCertificate`, `license`, " +
                    "`workingDays`,  `reservationCount`, `title_id`, " +
                    "`title`, `package_id`, `date_of_birth`, " +
                    "`bio`, `specialities` , `services`, `package` , " +
                    "`expire_at`) SELECT `id`, `email` , `name`, " +
                    "`phoneNumber`, `profilePicture`, " +
                    "`educationCertificate`, `license`, " +
                    "`workingDays`,  `reservationCount`, `title_id`, " +
                    "`title`, `package_id`, `date_of_birth`, " +
                    "`bio`, `specialities` , `services`, `package` , " +
                    "`expire_at`" +
                    "FROM old_users")
        database.execSQL("DROP TABLE old_users")
    }
}
