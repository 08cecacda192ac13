package app.data.repository

import app.data.dao.UserDao_Impl
import com.fendatia.bramemex.data.model.User
import io.reactivex.functions.Action

/**
 * Handles the given user inside a single transaction on the calling thread.
 */
class DeleteUserTask(val repository: UserRepository, private val user: User) : Action {
    override fun run() {
        val dao = repository.database.dao() as UserDao_Impl
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            dao.updateAdapterOfUser.handle(user)
            // This is only reached if handle returned normally. Otherwise endTransaction discards
            // the change.
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
