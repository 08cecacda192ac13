/*
 * Stores a Package's JSON form through the DAO's update-package statement, keyed by the package
 * id, as an RxJava Action.
 */
package app.data.repository

import app.data.converter.Converters
import app.data.dao.UserDao
import com.fendatia.bramemex.data.model.Package
import io.reactivex.functions.Action

class UpdatePackageTask(val repository: UserRepository, private val pkg: Package) : Action {

    override fun run() {
        val userDao = repository.database.dao()
        // The !! throws before any database work is done when the package has no id.
        val id = pkg.id!!
        val dao = userDao as UserDao
        dao.__db.assertNotSuspendingTransaction()
        val statement = dao.updatePackageStatement.acquire()
        val json = Converters.toPackageJson(pkg)
        // Argument 1 gets SQL NULL when the converter yields no JSON, and argument 2 is the id.
        // The statement is released in finally whether or not the update succeeds.
        if (json == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, json)
        }
        statement.bindLong(2, id.toLong())
        dao.__db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
            dao.updatePackageStatement.release(statement)
        }
    }
}
