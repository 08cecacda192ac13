/*
 * Room database description whose only DAO accessor is dao().
 */
package com.fendatia.bramemex.data.local.db

import androidx.room.RoomDatabase
import app.data.dao.AppDao

/**
 * The app's Room database (BrameMex.db, version 9) with the one users table. Its implementation is
 * AppDataBase_Impl, written out like the hand-written UserDao.
 */
abstract class AppDataBase : RoomDatabase() {

    /**
     * Implemented by AppDataBase_Impl, which creates the DAO lazily and reuses it.
     */
    abstract fun dao(): AppDao
}
