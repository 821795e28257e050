/*
 * One test walks the user, contact and assets-code DAOs in turn, then checks dbSize before and
 * after clear. It runs through bg because the DAO calls block.
 */
package com.obdanex.jwork.model.local

import androidx.room.EmptyResultSetException
import com.obdanex.jwork.AppTestRunner
import com.obdanex.jwork.model.data.AssetsCode
import com.obdanex.jwork.model.data.Contact
import com.obdanex.jwork.model.data.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The app database opens from its file and the queries the jobs rest on return what was stored. */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class RoomTest {
    /** Room refuses blocking queries on the main thread. */
    private fun <T> bg(f: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(f)).get()

    @Test
    fun appDatabase() = bg {
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        val users = db.userDao()
        users.insertUser(User(FNo = "1001", FEmpName = "Zhang San"))
        assertEquals("Zhang San", users.getUserDetail("1001").blockingGet()!!.FEmpName)
        users.deleteByNo("1001")
        // After the delete the Single fails with EmptyResultSetException; materialize turns that
        // failure into a value, so blockingGet returns it instead of throwing.
        assertTrue(users.getUserDetail("1001").materialize().blockingGet().error is EmptyResultSetException)
        // This user stays in the table through the rest of the test.
        users.insertUser(User(FNo = "1002"))

        val contacts = db.contactDao()
        contacts.insertContact(Contact("2002", name = "B", user = "E1", time = 2)).blockingGet()
        contacts.insertContact(Contact("2001", name = "A", user = "E1", time = 1)).blockingGet()
        // The same fno under another user is a separate row with its own time: E2 sees only 2001,
        // and with time 3.
        contacts.insertContact(Contact("2001", name = "A", user = "E2", time = 3)).blockingGet()
        assertEquals(listOf("2001", "2002"), contacts.getRecentlyContacts("E1").blockingGet().map { it.fno })
        assertEquals(listOf("2001"), contacts.getRecentlyContacts("E2").blockingGet().map { it.fno })
        assertEquals(3L, contacts.getContactDetail("2001", "E2").blockingGet().time)
        contacts.deleteByUser("E1").blockingGet()
        assertTrue(contacts.getRecentlyContacts("E1").blockingGet().isEmpty())

        val codes = db.assetsCodeDao()
        val id = codes.insertOne(AssetsCode(assetsId = "QR-77", area = "F1"))
        codes.insertOne(AssetsCode(assetsId = "QR-78", area = "F2", type = 2))
        // "77" finds QR-77, so the lookup matches part of assetsId.
        assertEquals("F1", codes.selectByCode("77")!!.area)
        // changeType answers with 1, the count of rows changed.
        assertEquals(1, codes.changeType(id, 2).blockingGet())
        // Sorted because only which codes come back matters here.
        assertEquals(listOf("QR-77", "QR-78"), codes.selectByUser().blockingGet().map { it.assetsId!! }.sorted())
        assertEquals(1L * 924 + 1 * 300, db.dbSize())
        db.clear()
        assertEquals(0L, db.dbSize())
    }
}
