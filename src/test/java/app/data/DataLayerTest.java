/*
 * Tests the local database layer under Robolectric. Two tests write a raw SQLite file at an older
 * schema version, open it through the app's database provider so the migrations run, and check
 * that the rows survive. The third saves a user through the repository and reads it back through
 * its callbacks. openDatabase builds the database from the same providers the app uses. await
 * polls a reference that a callback fills and drains the main looper meanwhile, because the
 * repository's callbacks are delivered there.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.test.core.app.ApplicationProvider;

import app.data.migration.DatabaseHolder;
import app.data.migration.DatabaseProvider;
import app.data.migration.MigrationsProvider;
import app.data.repository.UserRepository;
import app.di.resource.ResourceHelper;
import app.error.ApiError;
import app.listener.ResultCallback;

import com.fendatia.bramemex.data.local.db.AppDataBase;
import com.fendatia.bramemex.data.model.LocalizationObject;
import com.fendatia.bramemex.data.model.LocationsItem;
import com.fendatia.bramemex.data.model.Package;
import com.fendatia.bramemex.data.model.User;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * The one Robolectric application that gives every test both its database path and the context
     * for the providers.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    private AppDataBase openDatabase() {
        // One holder goes to both providers, so the migrations and the database they open are
        // built around the same holder.
        DatabaseHolder holder = new DatabaseHolder();
        // The cast shows that MigrationsProvider.get has a wider declared return type than the
        // Migration array the database provider needs.
        return (AppDataBase) new DatabaseProvider(holder, () -> app,
                () -> (Migration[]) new MigrationsProvider(holder).get()).get();
    }

    /**
     * Makes at most 500 rounds of a 10 ms sleep plus a main-looper drain, about five seconds in
     * all. It returns as soon as the reference is set and returns null if it never is. For
     * example, a callback run in the third round ends the wait after about 30 ms.
     */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return result.get();
    }

    @Test
    public void databaseAtVersion3OpensAtVersion9WithItsRowsKept() {
        // The file is opened with plain SQLiteDatabase rather than Room, so it holds only the old
        // table and the version number that the migrations start from.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("BrameMex.db"), null);
        // This version-3 table has no pendingRequests, bankName or package_used_percentage column,
        // so the query below succeeds only if the migrations added them.
        old.execSQL("CREATE TABLE users (`email` TEXT NOT NULL, `name` TEXT, `phoneNumber` TEXT, `profilePicture` TEXT, "
                + "`id` INTEGER, `title_id` INTEGER, `title` TEXT, `package_id` INTEGER, `date_of_birth` TEXT, `bio` TEXT, "
                + "`specialities` TEXT, `services` TEXT, `package` TEXT, `expire_at` TEXT, PRIMARY KEY(`email`))");
        ContentValues row = new ContentValues();
        row.put("email", "doctor@example.com");
        row.put("phoneNumber", "01012345678");
        row.put("id", 7);
        old.insert("users", null, row);
        // setVersion stores SQLite's user_version, which Room reads when it opens the file to
        // decide which migrations to run, here from 3 up.
        old.setVersion(3);
        old.close();

        AppDataBase database = openDatabase();
        Cursor cursor = database.getOpenHelper().getReadableDatabase()
                .query("SELECT email, phoneNumber, id, pendingRequests, bankName, package_used_percentage FROM users");
        // Exactly one row shows that the migrations carried the old row over and did not leave an
        // empty table.
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("doctor@example.com", cursor.getString(0));
        assertEquals("01012345678", cursor.getString(1));
        assertEquals(7, cursor.getInt(2));
        cursor.close();
        // Version 9 after opening shows that the whole chain from 3 ran.
        assertEquals(9, database.getOpenHelper().getReadableDatabase().getVersion());
        database.close();
    }

    @Test
    public void databaseAtVersion6OpensWithItsLocationsKept() {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("BrameMex.db"), null);
        // At version 6 the table already has a locations text column, so this test checks that
        // later migrations keep its contents.
        old.execSQL("CREATE TABLE users (`email` TEXT NOT NULL, `name` TEXT, `phoneNumber` TEXT, `profilePicture` TEXT, "
                + "`educationCertificate` TEXT, `license` TEXT, `locations` TEXT, `workingDays` TEXT, `id` INTEGER, "
                + "`reservationCount` INTEGER, `title_id` INTEGER, `title` TEXT, `package_id` INTEGER, `date_of_birth` TEXT, "
                + "`bio` TEXT, `specialities` TEXT, `services` TEXT, `package` TEXT, `expire_at` TEXT, PRIMARY KEY(`email`))");
        ContentValues row = new ContentValues();
        row.put("email", "doctor@example.com");
        // The locations are stored as JSON text, and the assertion below expects the exact same
        // string after migrating.
        row.put("locations", "[{\"location\":\"Main street 1\"}]");
        old.insert("users", null, row);
        old.setVersion(6);
        old.close();

        AppDataBase database = openDatabase();
        Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT locations FROM users");
        cursor.moveToFirst();
        assertEquals("[{\"location\":\"Main street 1\"}]", cursor.getString(0));
        cursor.close();
        database.close();
    }

    @Test
    public void userSavedThroughRepositoryIsReadBackWithItsFields() throws InterruptedException {
        UserRepository repository = new UserRepository(openDatabase(), new ResourceHelper(app));
        // Reading back expects the Arabic name and a title id of 3, so the localized name and this
        // last constructor argument must survive the round trip.
        User user = new User("doctor@example.com", new LocalizationObject("Sam", "سام"), "01012345678", null, null, 3);
        ArrayList<LocationsItem> locations = new ArrayList<>();
        locations.add(new LocationsItem("Centre", 1, 150.0, 4, "Main street 1", 30.0, 31.0));
        user.setLocations(locations);
        user.setPackag(new Package(2, "Gold", 99.0, "30", "All services"));

        // The reference starts as null, so await keeps waiting until a callback sets it. onError
        // sets false, which ends the wait early and makes the next assertion fail.
        AtomicReference<Boolean> saved = new AtomicReference<>();
        repository.saveUser(user, new ResultCallback<Void>() {
            @Override public void onSuccess(Void result) { saved.set(true); }
            @Override public void onError(ApiError apiError) { saved.set(false); }
        });
        assertEquals(true, await(saved));

        AtomicReference<User> loaded = new AtomicReference<>();
        repository.loadUsers(new ResultCallback<User>() {
            @Override public void onSuccess(User result) { loaded.set(result); }
            // An error leaves loaded as null, so await runs its full five seconds and returns
            // null.
            @Override public void onError(ApiError apiError) { }
        });
        User read = await(loaded);
        assertEquals("doctor@example.com", read.getEmail());
        assertEquals("سام", read.getName().getAr());
        assertEquals(Integer.valueOf(3), read.getTitleId());
        // Locations and package are nested objects, so these checks show that they are stored with
        // the user and restored when it is loaded.
        assertEquals("Main street 1", read.getLocations().get(0).getLocation());
        assertEquals("Gold", read.getPackag().getName());
        // The loaded user carries no password.
        assertNull(read.getPassword());
    }
}
