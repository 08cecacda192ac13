/*
 * Gson model of a booking, holding its date, time, states, service and patient. Each state arrives
 * as a small object of its own: a key, an admin name, a payment id. Every nested type implements
 * Serializable too, because Java serialization of an Appointment walks the whole object graph and
 * would fail on any non-serializable part. All fields are nullable with defaults, so Gson can
 * leave out any field the response lacks.
 */
package com.fendatia.bramemex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A patient's booking of one of the doctor's services; operations and requests share this shape.
 */
data class Appointment(@SerializedName("id") var id: Int? = null,
                       @SerializedName("date") var date: String? = null,
                       @SerializedName("time") var time: String? = null,
                       @SerializedName("status") var status: Status? = null,
                       @SerializedName("status_admin") var statusAdmin: StatusAdmin? = null,
                       @SerializedName("payment_status") var paymentStatus: PaymentStatus? = null,
                       @SerializedName("service") var service: Service? = null,
                       @SerializedName("patient") var patient: Patient? = null) : Serializable {

    /**
     * The status arrives as an object holding a key rather than as a bare string.
     */
    data class Status(@SerializedName("key") var key: String? = null) : Serializable

    data class StatusAdmin(@SerializedName("name") var name: String? = null) : Serializable

    data class PaymentStatus(@SerializedName("id") var id: Int? = null) : Serializable

    /**
     * JSON image and phone are renamed to profilePicture and phoneNumber, and the name comes in
     * two languages.
     */
    data class Patient(@SerializedName("name") var name: LocalizationObject? = null,
                       @SerializedName("image") var profilePicture: String? = null,
                       @SerializedName("phone") var phoneNumber: String? = null) : Serializable
}
