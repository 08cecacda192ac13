/*
 * Deletes one given User through the DAO's delete adapter inside a Room transaction. If the
 * adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the delete back.
 */
package app.data.repository

import app.data.dao.UserDao
import com.fendatia.bramemex.data.model.User
import io.reactivex.functions.Action

class DeleteUserTask(val repository: UserRepository, private val user: User) : Action {
    override fun run() {
        val dao = repository.database.dao() as UserDao
        dao.__db.assertNotSuspendingTransaction()
        dao.__db.beginTransaction()
        try {
            dao.deleteAdapter.handle(user)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
