package app.data.repository

import app.data.dao.UserDao_Impl
import io.reactivex.functions.Action

class DeleteAllUsersTask(private val repository: UserRepository) : Action {

    /**
     * The pooled statement must go back to the pool in finally, even when the delete throws.
     */
    override fun run() {
        val dao = repository.database.dao() as UserDao_Impl
        // This is checked before the statement is acquired, so a failed check leaves nothing to
        // release.
        dao.database.assertNotSuspendingTransaction()
        val statement = dao.deleteAllStatement.acquire()
        dao.database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            dao.deleteAllStatement.release(statement)
        }
    }
}
