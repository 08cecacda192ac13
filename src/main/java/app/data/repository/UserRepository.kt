/*
 * Loads and saves users through Room. loadUsers runs a select-all query as a Single, and saveUser
 * inserts one User in a transaction. Both work on the io scheduler and deliver their results to
 * the callback on the main thread.
 */
package app.data.repository

import android.annotation.SuppressLint
import app.call.CompletableCallbacks
import app.call.SubscriberAdapter
import app.data.dao.UserQueryCallable
import app.data.dao.UserDao
import app.di.resource.ResourceHelper
import app.listener.ResultCallback
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import com.fendatia.bramemex.data.local.db.AppDataBase
import com.fendatia.bramemex.data.model.User
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserRepository(val database: AppDataBase, val resourceProvider: ResourceHelper) {

    @SuppressLint("CheckResult")
    fun loadUsers(listener: ResultCallback<User>) {
        val dao = database.dao() as UserDao
        // The query takes no bind arguments, so the argument count is 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM users", 0)
        RxRoom.createSingle(UserQueryCallable(dao, query))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubscriberAdapter(listener, resourceProvider))
    }

    fun saveUser(user: User, listener: ResultCallback<Void?>) {
        Completable.fromAction {
            val dao = database.dao() as UserDao
            dao.__db.assertNotSuspendingTransaction()
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
            // The error then flows down the Completable to the listener.
            dao.__db.beginTransaction()
            try {
                dao.insertAdapter.insert(user)
                dao.__db.setTransactionSuccessful()
            } finally {
                dao.__db.endTransaction()
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CompletableCallbacks.create(listener, resourceProvider))
    }

}
