/*
 * Models a user both as Gson-parsed JSON and as a Room row in the users table, keyed by email.
 * @SerializedName maps JSON keys, @ColumnInfo names columns, and @Ignore keeps the token and
 * password out of the table. Every constructor assigns the non-null email before any other field,
 * and equals compares only a subset of the fields.
 */
package com.fendatia.bramemex.data.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import util.text.SeededText

import java.io.Serializable

@Entity(tableName = "users")
class User : Serializable {


    constructor() {
        email = SeededText.fromSeed(-42492913736190L)
    }

    @Ignore
    constructor(email: String, password: String?) {
        // Default value is set first and then replaced by the given one
        this.email = SeededText.fromSeed(-42488618768894L)
        this.email = email
        this.password = password
    }

    @Ignore
    constructor(email: String, name: LocalizationObject?, phoneNumber: String?,
                password: String?, profilePicture: String?) {
        this.email = SeededText.fromSeed(-42522978507262L)
        this.email = email
        this.name = name
        this.phoneNumber = phoneNumber
        this.profilePicture = profilePicture
        this.password = password
    }

    /**
     * Unlike the five-argument constructor, this one is visible to Room and also sets titleId. The
     * title object itself stays null.
     */
    constructor(email: String, name: LocalizationObject?, phoneNumber: String?,
                password: String?, profilePicture: String?, titleId: Int?) {
        this.email = SeededText.fromSeed(-42553043278334L)
        this.email = email
        this.name = name
        this.phoneNumber = phoneNumber
        this.profilePicture = profilePicture
        this.password = password
        this.titleId = titleId
    }


    /**
     * The id has its own column but is not the key, so rows may carry a null id.
     */
    @SerializedName("id")
    @ColumnInfo(name = "id")
    var id: Int? = null

    /**
     * As the primary key, two users with the same email map to the same row in users.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("email")
    var email: String

    @SerializedName("name")
    var name: LocalizationObject? = null

    @SerializedName("phone")
    var phoneNumber: String? = null

    @SerializedName("date_of_birth")
    @ColumnInfo(name = "date_of_birth")
    var dateOfBirth: String? = null

    @SerializedName("bio")
    @ColumnInfo(name = "bio")
    var bio: LocalizationObject? = null

    @SerializedName("image")
    var profilePicture: String? = null

    @SerializedName("locations")
    @ColumnInfo(name = "locations")
    var locations: ArrayList<LocationsItem>? = null

    @SerializedName("days")
    var workingDays: ArrayList<WorkingDay>? = null

    @SerializedName("youtube")
    var youtubeLinks: ArrayList<YoutubeLink>? = null

    @SerializedName("package_status")
    @ColumnInfo(name = "package_status")
    var packageStatus: String? = null

    @SerializedName("package_id")
    @ColumnInfo(name = "package_id")
    var packageId: Int? = null

    @SerializedName("package")
    @ColumnInfo(name = "package")
    var packag: Package? = null

    @SerializedName("title_id")
    @ColumnInfo(name = "title_id")
    var titleId: Int? = null

    @SerializedName("title")
    @ColumnInfo(name = "title")
    var title: Title? = null

    @SerializedName("services")
    @ColumnInfo(name = "services")
    var services: ArrayList<Service>? = null

    @SerializedName("specialities")
    @ColumnInfo(name = "specialities")
    var specialities: ArrayList<Speciality>? = null

    @SerializedName("token")
    @Ignore
    var accessToken: String? = null

    @SerializedName("bank_account_number")
    var bankAccountNumber: String? = null

    @SerializedName("bank_number")
    var bankName: String? = null

    @SerializedName("pending_reservations")
    var reservationCount: Int? = null

    @SerializedName("pending_requests")
    var pendingRequests: Int? = null

    @SerializedName("certificate")
    var educationCertificate: String? = null

    @SerializedName("card_image")
    var license: String? = null

    /**
     * Gson reads either expire_at or package_expiration_date into this field, and Room stores it
     * in the expire_at column.
     */
    @SerializedName("expire_at", alternate = ["package_expiration_date"])
    @ColumnInfo(name = "expire_at")
    var expireAt: String? = null

    /**
     * The JSON key and the column name differ here: package_purchase_date versus purchase_at.
     */
    @SerializedName("package_purchase_date")
    @ColumnInfo(name = "purchase_at")
    var purchaseDate: String? = null

    /**
     * Gson builds users through the no-argument constructor, so the value stays 0.0 when the JSON
     * omits this key.
     */
    @SerializedName("package_used_percentage")
    @ColumnInfo(name = "package_used_percentage")
    var packageProgress: Double? = 0.0

    @SerializedName("password")
    @Ignore
    var password: String? = null

    /**
     * Lists compare element by element in order, so working days use WorkingDay.equals. Id, bio,
     * title, services, token and password are among the fields left out, so users that differ only
     * in those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is User) {
            other.email == email && other.name == name && other.phoneNumber == phoneNumber &&
                    other.workingDays == workingDays && other.expireAt == expireAt && other.reservationCount == reservationCount &&
                    other.pendingRequests == pendingRequests && other.educationCertificate == educationCertificate && other.license ==
                    license && other.packag == packag && other.specialities == specialities && other.locations == locations
        } else false
    }
}
