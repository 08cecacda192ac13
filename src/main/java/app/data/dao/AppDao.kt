/*
 * Room DAO interface for the app database, with no query methods declared.
 */
package app.data.dao

import androidx.room.Dao

@Dao interface AppDao {

}
