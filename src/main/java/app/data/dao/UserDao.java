/*
 * Maps the User model to rows of the SQLite table users through Room's adapter and statement
 * classes. The constructor builds everything against one RoomDatabase: an insert adapter and an
 * update adapter that bind the same 26 fields in the same column order, a delete adapter keyed on
 * email, and three fixed statements that act on the whole table. List fields become JSON text
 * through Gson and type tokens, while name, bio, title and package go through Converters;
 * UserQueryCallable reads the same columns back by name and reverses these conversions.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converter.Converters;
import app.data.converter.LocationsItemListType;
import app.data.converter.ServiceListType;
import app.data.converter.SpecialityListType;
import app.data.converter.WorkingDayListType;
import app.data.converter.YoutubeLinkListType;

import com.fendatia.bramemex.data.model.LocationsItem;
import com.fendatia.bramemex.data.model.Service;
import com.fendatia.bramemex.data.model.Speciality;
import com.fendatia.bramemex.data.model.User;
import com.fendatia.bramemex.data.model.WorkingDay;
import com.fendatia.bramemex.data.model.YoutubeLink;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Holds no state besides the database and the prepared adapters and statements, all created once
 * in the constructor and kept final.
 */
public final class UserDao implements AppDao {
    /**
     * Shared by every adapter and statement below, and read directly by UserQueryCallable to run
     * its select, so both classes work on one database.
     */
    public final RoomDatabase __db;
    /**
     * Writes a whole User as one row, replacing any row it conflicts with.
     */
    public final EntityInsertionAdapter<User> insertAdapter;
    /**
     * Removes the row whose email equals the given User's email; no other field is bound.
     */
    public final EntityDeletionOrUpdateAdapter<User> deleteAdapter;
    /**
     * Rewrites all 26 columns of the row matched by the User's email.
     */
    public final EntityDeletionOrUpdateAdapter<User> updateAdapter;
    /**
     * Sets a package on the users table; its two parameters are bound by whoever acquires the
     * statement.
     */
    public final SharedSQLiteStatement updatePackageStatement;
    public final SharedSQLiteStatement cancelPackageStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only builds adapter and statement objects; creating them runs no SQL, so the database may
     * still be unopened here.
     */
    public UserDao(RoomDatabase database) {
        __db = database;
        insertAdapter = new EntityInsertionAdapter<User>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, User user) {
                // Nullable fields are bound as SQL NULL instead of being skipped, because every
                // placeholder in the statement needs a value.
                if (user.getEmail() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, user.getEmail());
                }
                // Name is stored as JSON text produced by Converters; a null result is written as
                // NULL.
                String nameJson = Converters.toLocalizationJson(user.getName());
                if (nameJson == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, nameJson);
                }
                if (user.getPhoneNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, user.getPhoneNumber());
                }
                if (user.getProfilePicture() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, user.getProfilePicture());
                }
                if (user.getBankName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, user.getBankName());
                }
                if (user.getBankAccountNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, user.getBankAccountNumber());
                }
                ArrayList<YoutubeLink> youtubeLinks = user.getYoutubeLinks();
                // The type token carries the element type of the list, so Gson writes each
                // YoutubeLink with its own fields rather than as an untyped object.
                String youtubeLinksJson = new Gson().toJson(youtubeLinks, new YoutubeLinkListType().getType());
                if (youtubeLinksJson == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, youtubeLinksJson);
                }
                if (user.getEducationCertificate() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, user.getEducationCertificate());
                }
                if (user.getLicense() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, user.getLicense());
                }
                ArrayList<LocationsItem> locations = user.getLocations();
                String locationsJson = new Gson().toJson(locations, new LocationsItemListType().getType());
                if (locationsJson == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, locationsJson);
                }
                ArrayList<WorkingDay> workingDays = user.getWorkingDays();
                String workingDaysJson = new Gson().toJson(workingDays, new WorkingDayListType().getType());
                if (workingDaysJson == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, workingDaysJson);
                }
                // Integer fields are narrowed with intValue and then bound through bindLong, so
                // the column holds a plain SQLite integer.
                if (user.getId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, user.getId().intValue());
                }
                if (user.getReservationCount() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, user.getReservationCount().intValue());
                }
                if (user.getPendingRequests() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, user.getPendingRequests().intValue());
                }
                if (user.getTitleId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, user.getTitleId().intValue());
                }
                // Title is a nested object stored as JSON text, next to title_id which is kept as
                // a separate integer column.
                String titleJson = Converters.toTitleJson(user.getTitle());
                if (titleJson == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, titleJson);
                }
                if (user.getDateOfBirth() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, user.getDateOfBirth());
                }
                String bioJson = Converters.toLocalizationJson(user.getBio());
                if (bioJson == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, bioJson);
                }
                ArrayList<Speciality> specialities = user.getSpecialities();
                String specialitiesJson = new Gson().toJson(specialities, new SpecialityListType().getType());
                if (specialitiesJson == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, specialitiesJson);
                }
                ArrayList<Service> services = user.getServices();
                String servicesJson = new Gson().toJson(services, new ServiceListType().getType());
                if (servicesJson == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, servicesJson);
                }
                if (user.getPackageId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, user.getPackageId().intValue());
                }
                // The package object is read through getPackag and saved as JSON in the package
                // column.
                String packageJson = Converters.toPackageJson(user.getPackag());
                if (packageJson == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, packageJson);
                }
                // Dates such as expire_at and purchase_at are stored as the strings the model
                // holds, with no parsing or formatting here.
                if (user.getExpireAt() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, user.getExpireAt());
                }
                if (user.getPurchaseDate() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, user.getPurchaseDate());
                }
                if (user.getPackageStatus() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, user.getPackageStatus());
                }
                if (user.getPackageProgress() == null) {
                    statement.bindNull(26);
                } else {
                    // The Double is unboxed for bindDouble, which is why the null check must come
                    // first.
                    statement.bindDouble(26, user.getPackageProgress());
                }
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes SQLite delete a row that clashes on a unique or primary
                // key and insert the new one, so saving the same user twice leaves one row instead
                // of failing.
                return "INSERT OR REPLACE INTO `users` (`email`,`name`,`phoneNumber`,`profilePicture`,`bankName`,`bankAccountNumber`,`youtubeLinks`,`educationCertificate`,`license`,`locations`,`workingDays`,`id`,`reservationCount`,`pendingRequests`,`title_id`,`title`,`date_of_birth`,`bio`,`specialities`,`services`,`package_id`,`package`,`expire_at`,`purchase_at`,`package_status`,`package_used_percentage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Only email is bound, so deletion depends on that one key; a User with a null email binds
        // NULL, and since email = NULL is never true in SQL, nothing is deleted.
        deleteAdapter = new EntityDeletionOrUpdateAdapter<User>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, User user) {
                if (user.getEmail() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, user.getEmail());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `users` WHERE `email` = ?";
            }
        };
        // Binds the same 26 values in the same order as the insert adapter, then the email again
        // as the 27th parameter for the WHERE clause.
        updateAdapter = new EntityDeletionOrUpdateAdapter<User>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, User user) {
                if (user.getEmail() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, user.getEmail());
                }
                String nameJson = Converters.toLocalizationJson(user.getName());
                if (nameJson == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, nameJson);
                }
                if (user.getPhoneNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, user.getPhoneNumber());
                }
                if (user.getProfilePicture() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, user.getProfilePicture());
                }
                if (user.getBankName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, user.getBankName());
                }
                if (user.getBankAccountNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, user.getBankAccountNumber());
                }
                ArrayList<YoutubeLink> youtubeLinks = user.getYoutubeLinks();
                String youtubeLinksJson = new Gson().toJson(youtubeLinks, new YoutubeLinkListType().getType());
                if (youtubeLinksJson == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, youtubeLinksJson);
                }
                if (user.getEducationCertificate() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, user.getEducationCertificate());
                }
                if (user.getLicense() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, user.getLicense());
                }
                ArrayList<LocationsItem> locations = user.getLocations();
                String locationsJson = new Gson().toJson(locations, new LocationsItemListType().getType());
                if (locationsJson == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, locationsJson);
                }
                ArrayList<WorkingDay> workingDays = user.getWorkingDays();
                String workingDaysJson = new Gson().toJson(workingDays, new WorkingDayListType().getType());
                if (workingDaysJson == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, workingDaysJson);
                }
                if (user.getId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, user.getId().intValue());
                }
                if (user.getReservationCount() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, user.getReservationCount().intValue());
                }
                if (user.getPendingRequests() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, user.getPendingRequests().intValue());
                }
                if (user.getTitleId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, user.getTitleId().intValue());
                }
                String titleJson = Converters.toTitleJson(user.getTitle());
                if (titleJson == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, titleJson);
                }
                if (user.getDateOfBirth() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, user.getDateOfBirth());
                }
                String bioJson = Converters.toLocalizationJson(user.getBio());
                if (bioJson == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, bioJson);
                }
                ArrayList<Speciality> specialities = user.getSpecialities();
                String specialitiesJson = new Gson().toJson(specialities, new SpecialityListType().getType());
                if (specialitiesJson == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, specialitiesJson);
                }
                ArrayList<Service> services = user.getServices();
                String servicesJson = new Gson().toJson(services, new ServiceListType().getType());
                if (servicesJson == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, servicesJson);
                }
                if (user.getPackageId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, user.getPackageId().intValue());
                }
                String packageJson = Converters.toPackageJson(user.getPackag());
                if (packageJson == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, packageJson);
                }
                if (user.getExpireAt() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, user.getExpireAt());
                }
                if (user.getPurchaseDate() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, user.getPurchaseDate());
                }
                if (user.getPackageStatus() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, user.getPackageStatus());
                }
                if (user.getPackageProgress() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindDouble(26, user.getPackageProgress());
                }
                // WHERE clause key
                if (user.getEmail() == null) {
                    // With a null email the condition email = NULL matches no row, so the update
                    // changes nothing and reports zero rows.
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, user.getEmail());
                }
            }

            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement and undoes its changes if a constraint
                // fails; email appears both in SET and in WHERE, so the matched row keeps the same
                // email.
                return "UPDATE OR ABORT `users` SET `email` = ?,`name` = ?,`phoneNumber` = ?,`profilePicture` = ?,`bankName` = ?,`bankAccountNumber` = ?,`youtubeLinks` = ?,`educationCertificate` = ?,`license` = ?,`locations` = ?,`workingDays` = ?,`id` = ?,`reservationCount` = ?,`pendingRequests` = ?,`title_id` = ?,`title` = ?,`date_of_birth` = ?,`bio` = ?,`specialities` = ?,`services` = ?,`package_id` = ?,`package` = ?,`expire_at` = ?,`purchase_at` = ?,`package_status` = ?,`package_used_percentage` = ? WHERE `email` = ?";
            }
        };
        // Has no WHERE clause, so every row in users receives the package JSON at parameter 1, the
        // package id at parameter 2 and the status ACTIVE.
        updatePackageStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE users set package= ? ,package_id= ?, package_status='ACTIVE'";
            }
        };
        // Takes no parameters and marks every row in users as CANCELED, leaving the package data
        // in place.
        cancelPackageStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE users set package_status='CANCELED'";
            }
        };
        // Empties the users table in one statement; the table itself stays.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM users";
            }
        };
    }
}
