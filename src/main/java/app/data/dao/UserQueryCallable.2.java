package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.converter.Converters2;
import app.data.converter.LocationsItemListTypeCopy;
import app.data.converter.ServiceListType;
import app.data.converter.SpecialityListTypeCopyTwo;
import app.data.converter.WorkingDayListTypeCopy;
import app.data.converter.YoutubeLinkListTypeCopy;

import com.fendatia.bramemex.data.model.User;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class UserQueryCallable implements Callable {

    public final UserDao.Impl database;
    public final RoomSQLiteQuery _statement;

    public UserQueryCallable(UserDao.Impl userDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = userDao;
        this._statement = roomSQLiteQuery;
    }

    @Override
    public Object call() throws Exception {
        // The false argument asks Room not to copy the cursor into memory, so rows are read
        // straight from the open query.
        Cursor query = DBUtil.query(database.roomDatabase, this._statement, false, null);
        try {
            // All indexes are resolved by name before any row is read. A column missing from the
            // result throws here, so renaming an entity field must be matched in these strings.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "phoneNumber");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "profilePicture");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "bankName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bankAccountNumber");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "youtubeLinks");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "educationCertificate");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "license");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "locations");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "workingDays");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "reservationCount");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "pendingRequests");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "title_id");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "date_of_birth");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "bio");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "specialities");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "services");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "package_id");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "package");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "expire_at");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "purchase_at");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "package_status");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "package_used_percentage");
            User user = null;
            // Only the first row is used and any further rows are ignored. An empty result returns
            // null, not an empty User.
            if (query.moveToFirst()) {
                User user2 = new User();
                user2.setEmail(query.getString(columnIndexOrThrow));
                user2.setName(Converters2.fromLocalizationJson(query.getString(columnIndexOrThrow2)));
                user2.setPhoneNumber(query.getString(columnIndexOrThrow3));
                user2.setProfilePicture(query.getString(columnIndexOrThrow4));
                user2.setBankName(query.getString(columnIndexOrThrow5));
                user2.setBankAccountNumber(query.getString(columnIndexOrThrow6));
                String string = query.getString(columnIndexOrThrow7);

                // A NULL column gives Gson a null string, which yields a null list, not an empty
                // one. The raw cast needs Gson to produce an ArrayList, or it throws
                // ClassCastException.
                user2.setYoutubeLinks((ArrayList) new Gson().fromJson(string, new YoutubeLinkListTypeCopy().getType()));
                user2.setEducationCertificate(query.getString(columnIndexOrThrow8));
                user2.setLicense(query.getString(columnIndexOrThrow9));

                String string1 = query.getString(columnIndexOrThrow10);
                user2.setLocations((ArrayList) new Gson().fromJson(string1, new LocationsItemListTypeCopy().getType()));

                String string2 = query.getString(columnIndexOrThrow11);
                user2.setWorkingDays((ArrayList) new Gson().fromJson(string2, new WorkingDayListTypeCopy().getType()));
                // getInt returns 0 for NULL, so isNull is checked first to keep a missing value as
                // null rather than a real 0.
                user2.setId(query.isNull(columnIndexOrThrow12) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow12)));
                user2.setReservationCount(query.isNull(columnIndexOrThrow13) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow13)));
                user2.setPendingRequests(query.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow14)));
                user2.setTitleId(query.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow15)));
                user2.setTitle(Converters2.fromTitleJson(query.getString(columnIndexOrThrow16)));
                user2.setDateOfBirth(query.getString(columnIndexOrThrow17));
                user2.setBio(Converters2.fromLocalizationJson(query.getString(columnIndexOrThrow18)));

                String string3 = query.getString(columnIndexOrThrow19);
                user2.setSpecialities((ArrayList) new Gson().fromJson(string3, new SpecialityListTypeCopyTwo().getType()));

                String string4 = query.getString(columnIndexOrThrow20);
                user2.setServices((ArrayList) new Gson().fromJson(string4, new ServiceListType().getType()));
                user2.setPackageId(query.isNull(columnIndexOrThrow21) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow21)));
                user2.setPackag(Converters2.fromPackageJson(query.getString(columnIndexOrThrow22)));
                user2.setExpireAt(query.getString(columnIndexOrThrow23));
                user2.setPurchaseDate(query.getString(columnIndexOrThrow24));
                user2.setPackageStatus(query.getString(columnIndexOrThrow25));
                // Same NULL guard as the integer columns: getDouble would turn NULL into 0.0.
                user2.setPackageProgress(query.isNull(columnIndexOrThrow26) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow26)));
                user = user2;
            }
            return user;
        } finally {
            // Runs even when a column lookup or JSON parse throws, so the cursor never stays open.
            query.close();
        }
    }

    @Override
    public void finalize() {
        this._statement.release();
    }
}
