/*
 * Deletes all users as an RxJava Action. It runs the DAO's shared delete-all statement inside one
 * Room transaction and releases the statement in finally, even when execution fails.
 */
package app.data.repository

import app.data.dao.UserDao
import io.reactivex.functions.Action

class DeleteAllUsersTask(private val repository: UserRepository) : Action {

    override fun run() {
        val dao = repository.database.dao() as UserDao
        dao.__db.assertNotSuspendingTransaction()
        val statement = dao.deleteAllStatement.acquire()
        dao.__db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
            dao.deleteAllStatement.release(statement)
        }
    }
}
