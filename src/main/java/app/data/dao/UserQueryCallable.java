/*
 * Reads one User back from the users table by running a prepared Room query on the database held
 * by UserDao. Column positions are looked up by name, then only the first row is turned into a
 * User, decoding the JSON columns with Gson and Converters in the reverse of how UserDao's
 * adapters wrote them. An empty result either throws EmptyResultSetException or yields null,
 * depending on a flag fixed at construction. The cursor is closed after each call, and the query
 * object is released only when the callable is finalized, so one instance can be called again
 * while it is alive.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.converter.Converters;
import app.data.converter.LocationsItemListTypeCopy;
import app.data.converter.ServiceListType;
import app.data.converter.SpecialityListTypeCopyTwo;
import app.data.converter.WorkingDayListTypeCopy;
import app.data.converter.YoutubeLinkListTypeCopy;

import com.fendatia.bramemex.data.model.User;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements Callable so the read can be handed to an executor or an observable wrapper and run
 * off the caller's thread.
 */
public class UserQueryCallable implements Callable<User> {
  /**
   * Released in finalize, which returns it to Room's query pool once this callable is collected.
   */
  public final RoomSQLiteQuery query;

  /**
   * Used only for its database handle.
   */
  public final UserDao dao;

  /** Room's LiveData reader takes an empty table as no user (null) instead of an error. */
  public final boolean nullOnEmpty;

  /**
   * Defaults to throwing on an empty result, the strict behaviour for callers that expect a user
   * to exist.
   */
  public UserQueryCallable(UserDao dao, RoomSQLiteQuery query) {
    this(dao, query, false);
  }

  public UserQueryCallable(UserDao dao, RoomSQLiteQuery query, boolean nullOnEmpty) {
    this.dao = dao;
    this.query = query;
    this.nullOnEmpty = nullOnEmpty;
  }

  @Override
  public User call() throws Exception {
    // The false argument asks for no copied cursor and null means no cancellation signal, so the
    // cursor is read in place and must be closed here.
    Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // Indexes are looked up by name, so the query must select all 26 user columns; if one is
      // missing this throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfBankAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccountNumber");
      final int _cursorIndexOfYoutubelinks = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeLinks");
      final int _cursorIndexOfEducationcertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "educationCertificate");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
      final int _cursorIndexOfWorkingdays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReservationcount = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationCount");
      final int _cursorIndexOfPendingrequests = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingRequests");
      final int _cursorIndexOfTitleid = CursorUtil.getColumnIndexOrThrow(_cursor, "title_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDateofbirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfSpecialities = CursorUtil.getColumnIndexOrThrow(_cursor, "specialities");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfPackageid = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
      final int _cursorIndexOfPackag = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfExpireAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_at");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_at");
      final int _cursorIndexOfPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "package_status");
      final int _cursorIndexOfPackageProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "package_used_percentage");
      final User _result;
      // Only the first row is converted; any further rows in the result are ignored.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpEmail;
        // getString gives null for a NULL column, so nullable text fields come back as null
        // without a separate check.
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final com.fendatia.bramemex.data.model.LocalizationObject _tmpName;
        final String _nameJson;
        _nameJson = _cursor.getString(_cursorIndexOfName);
        // Converters decodes the JSON that UserDao stored through toLocalizationJson.
        _tmpName = Converters.fromLocalizationJson(_nameJson);
        _result.setName(_tmpName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpProfilePicture;
        _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
        _result.setProfilePicture(_tmpProfilePicture);
        final String _tmpBankName;
        _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        _result.setBankName(_tmpBankName);
        final String _tmpBankAccountNumber;
        _tmpBankAccountNumber = _cursor.getString(_cursorIndexOfBankAccountNumber);
        _result.setBankAccountNumber(_tmpBankAccountNumber);
        final ArrayList<com.fendatia.bramemex.data.model.YoutubeLink> _tmpYoutubelinks;
        final String _youtubeLinksJson;
        _youtubeLinksJson = _cursor.getString(_cursorIndexOfYoutubelinks);
        // Gson's fromJson returns null for a null string, so a NULL youtubeLinks column leaves the
        // list null rather than empty.
        _tmpYoutubelinks = new Gson().fromJson(_youtubeLinksJson, new YoutubeLinkListTypeCopy().getType());
        _result.setYoutubeLinks(_tmpYoutubelinks);
        final String _tmpEducationcertificate;
        _tmpEducationcertificate = _cursor.getString(_cursorIndexOfEducationcertificate);
        _result.setEducationCertificate(_tmpEducationcertificate);
        final String _tmpLicense;
        _tmpLicense = _cursor.getString(_cursorIndexOfLicense);
        _result.setLicense(_tmpLicense);
        final ArrayList<com.fendatia.bramemex.data.model.LocationsItem> _tmpLocations;
        final String _locationsJson;
        _locationsJson = _cursor.getString(_cursorIndexOfLocations);
        _tmpLocations = new Gson().fromJson(_locationsJson, new LocationsItemListTypeCopy().getType());
        _result.setLocations(_tmpLocations);
        final ArrayList<com.fendatia.bramemex.data.model.WorkingDay> _tmpWorkingdays;
        final String _workingDaysJson;
        _workingDaysJson = _cursor.getString(_cursorIndexOfWorkingdays);
        _tmpWorkingdays = new Gson().fromJson(_workingDaysJson, new WorkingDayListTypeCopy().getType());
        _result.setWorkingDays(_tmpWorkingdays);
        final Integer _tmpId;
        // isNull is checked first because getInt returns 0 for NULL, which would be
        // indistinguishable from a stored 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpReservationcount;
        if (_cursor.isNull(_cursorIndexOfReservationcount)) {
          _tmpReservationcount = null;
        } else {
          _tmpReservationcount = _cursor.getInt(_cursorIndexOfReservationcount);
        }
        _result.setReservationCount(_tmpReservationcount);
        final Integer _tmpPendingrequests;
        if (_cursor.isNull(_cursorIndexOfPendingrequests)) {
          _tmpPendingrequests = null;
        } else {
          _tmpPendingrequests = _cursor.getInt(_cursorIndexOfPendingrequests);
        }
        _result.setPendingRequests(_tmpPendingrequests);
        final Integer _tmpTitleid;
        if (_cursor.isNull(_cursorIndexOfTitleid)) {
          _tmpTitleid = null;
        } else {
          _tmpTitleid = _cursor.getInt(_cursorIndexOfTitleid);
        }
        _result.setTitleId(_tmpTitleid);
        final com.fendatia.bramemex.data.model.Title _tmpTitle;
        final String _titleJson;
        _titleJson = _cursor.getString(_cursorIndexOfTitle);
        // Title is decoded from its JSON column on its own, separately from title_id.
        _tmpTitle = Converters.fromTitleJson(_titleJson);
        _result.setTitle(_tmpTitle);
        final String _tmpDateofbirth;
        _tmpDateofbirth = _cursor.getString(_cursorIndexOfDateofbirth);
        _result.setDateOfBirth(_tmpDateofbirth);
        final com.fendatia.bramemex.data.model.LocalizationObject _tmpBio;
        final String _bioJson;
        _bioJson = _cursor.getString(_cursorIndexOfBio);
        _tmpBio = Converters.fromLocalizationJson(_bioJson);
        _result.setBio(_tmpBio);
        final ArrayList<com.fendatia.bramemex.data.model.Speciality> _tmpSpecialities;
        final String _specialitiesJson;
        _specialitiesJson = _cursor.getString(_cursorIndexOfSpecialities);
        _tmpSpecialities = new Gson().fromJson(_specialitiesJson, new SpecialityListTypeCopyTwo().getType());
        _result.setSpecialities(_tmpSpecialities);
        final ArrayList<com.fendatia.bramemex.data.model.Service> _tmpServices;
        final String _servicesJson;
        _servicesJson = _cursor.getString(_cursorIndexOfServices);
        _tmpServices = new Gson().fromJson(_servicesJson, new ServiceListType().getType());
        _result.setServices(_tmpServices);
        final Integer _tmpPackageId;
        if (_cursor.isNull(_cursorIndexOfPackageid)) {
          _tmpPackageId = null;
        } else {
           _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageid);
        }
        _result.setPackageId(_tmpPackageId);
        final com.fendatia.bramemex.data.model.Package _tmpPackag;
        final String _packageJson;
        _packageJson = _cursor.getString(_cursorIndexOfPackag);
        // The package JSON is decoded by Converters and stored through setPackag.
        _tmpPackag = Converters.fromPackageJson(_packageJson);
        _result.setPackag(_tmpPackag);
        final String _tmpExpireAt;
        _tmpExpireAt = _cursor.getString(_cursorIndexOfExpireAt);
        _result.setExpireAt(_tmpExpireAt);
        final String _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        _result.setPurchaseDate(_tmpPurchaseDate);
        final String _tmpPackageStatus;
        _tmpPackageStatus = _cursor.getString(_cursorIndexOfPackageStatus);
        _result.setPackageStatus(_tmpPackageStatus);
        final Double _tmpPackageProgress;
        // Same NULL check as the integer columns, since getDouble would otherwise give 0.0.
        if (_cursor.isNull(_cursorIndexOfPackageProgress)) {
          _tmpPackageProgress = null;
        } else {
          _tmpPackageProgress = _cursor.getDouble(_cursorIndexOfPackageProgress);
        }
        _result.setPackageProgress(_tmpPackageProgress);
      } else {
        // No row in the result leaves the user null, which the check below then turns into an
        // error or a null return.
        _result = null;
      }
      // With an empty table and nullOnEmpty false this throws with the SQL text in the message;
      // with nullOnEmpty true the same case returns null.
      if(_result == null && !nullOnEmpty) {
        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
      }
      return _result;
    } finally {
      // Runs whether the read succeeds or a lookup or decoder throws, so the cursor never stays
      // open after call returns.
      _cursor.close();
    }
  }

  /**
   * Ties the query's release to garbage collection, so its return to the pool happens at an
   * unknown later time, after the last call.
   */
  @Override
  public void finalize() {
    query.release();
  }
}
