/*
 * A Completable action that passes the user to the DAO's deleteAdapter inside a blocking Room
 * transaction. The database comes from the adapter's repository, and the DAO must be a UserDao or
 * the cast throws.
 */
package app.data.repository

import app.data.dao.UserDao
import com.fendatia.bramemex.data.model.User
import io.reactivex.functions.Action

/**
 * Runs as a Completable action and handles the given user inside one transaction.
 */
class DeleteLoadedUserTask(private val listener: UserCallbackAdapter, private val user: User) : Action {
    override fun run() {
        val dao = listener.repository.database.dao() as UserDao
        // The check runs before beginTransaction, so a conflicting transaction fails before any
        // work starts.
        dao.__db.assertNotSuspendingTransaction()
        dao.__db.beginTransaction()
        try {
            dao.deleteAdapter.handle(user)
            // If handle throws, this line is skipped and endTransaction rolls the change back.
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
