package app.data.repository

import android.annotation.SuppressLint
import app.call.CompletableCallbacks
import app.call.SubscriberAdapter
import app.data.dao.LoadUserCallable
import app.data.dao.UserDao_Impl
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

    /**
     * Silences lint about the subscribe result that isn't kept.
     */
    @SuppressLint("CheckResult")
    fun loadUsers(listener: ResultCallback<User>) {
        val dao = database.dao() as UserDao_Impl
        // The query has no bind arguments, hence a count of 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM users", 0)
        // The callable runs on the io scheduler. The result or error reaches the listener on the
        // main thread.
        RxRoom.createSingle(LoadUserCallable(dao, query))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubscriberAdapter(listener, resourceProvider))
    }

    fun saveUser(user: User, listener: ResultCallback<Void>) {
        // The insert runs inside a transaction. If it throws, setTransactionSuccessful is skipped
        // and endTransaction rolls it back.
        Completable.fromAction {
            val dao = database.dao() as UserDao_Impl
            dao.database.assertNotSuspendingTransaction()
            dao.database.beginTransaction()
            try {
                dao.insertionAdapterOfUser.insert(user)
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CompletableCallbacks.create(listener, resourceProvider))
    }

}
