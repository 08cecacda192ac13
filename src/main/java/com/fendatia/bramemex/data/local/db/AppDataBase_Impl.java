/*
 * Room implementation of AppDataBase. createOpenHelper wires a RoomOpenHelper delegate to the
 * configured SQLite factory, and that delegate creates, drops and opens the users table. The
 * invalidation tracker watches users, so observers hear about writes to it. dao() lazily builds
 * one UserDao bound to this database and returns the same instance on every later call.
 */
package com.fendatia.bramemex.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.AppDao;
import app.data.dao.UserDao;

/**
 * Room finds this implementation of AppDataBase by name. Version 9 creates the users table in its
 * final form; older files reach it through the migrations handed to the builder.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Volatile so that the double-checked lock in dao() never hands another thread a partially
   * published UserDao.
   */
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 passed here is the schema version the delegate creates and migrates to.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // email is the only NOT NULL column and is the primary key, so storing a second user with
        // the same email clashes with the first row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`email` TEXT NOT NULL, `name` TEXT, `phoneNumber` TEXT, `profilePicture` TEXT, `bankName` TEXT, `bankAccountNumber` TEXT, `youtubeLinks` TEXT, `educationCertificate` TEXT, `license` TEXT, `locations` TEXT, `workingDays` TEXT, `id` INTEGER, `reservationCount` INTEGER, `pendingRequests` INTEGER, `title_id` INTEGER, `title` TEXT, `date_of_birth` TEXT, `bio` TEXT, `specialities` TEXT, `services` TEXT, `package_id` INTEGER, `package` TEXT, `expire_at` TEXT, `purchase_at` TEXT, `package_status` TEXT, `package_used_percentage` REAL, PRIMARY KEY(`email`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when the database is recreated from scratch instead of migrated, which loses every
        // stored user.
        _db.execSQL("DROP TABLE IF EXISTS `users`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The invalidation tracker is set up on each open, because it needs the live database
        // connection.
        internalInitInvalidationTracker(_db);
      }
    }, "");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The actual helper comes from the configured factory, so the builder decides which SQLite
    // implementation is used.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the users table is tracked, so observers fire for changes to that table alone.
    return new InvalidationTracker(this, "users");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row but keeps the table and its schema.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `users`");
  }

  @Override
  public AppDao dao() {
    // The first check skips the lock once the DAO exists; the second check stops two racing
    // threads from each creating one.
    if (_userDao == null) {
      synchronized (this) {
        if (_userDao == null) {
          _userDao = new UserDao(this);
        }
      }
    }
    return _userDao;
  }
}
