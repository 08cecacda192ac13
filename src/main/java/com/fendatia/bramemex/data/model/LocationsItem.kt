/*
 * Gson model of one practice location: its district, an address string, coordinates and a ticket
 * value. All fields are nullable, so missing JSON fields stay null.
 */
package com.fendatia.bramemex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LocationsItem(@SerializedName("district_name") var districtName: String? = null,
                         @SerializedName("id") var id: Int? = null,
                         @SerializedName("ticket_value") var ticketValue: Double? = null,
                         @SerializedName("district_id") var districtId: Int? = null,
                         @SerializedName("location") var location: String? = null,
                         @SerializedName("lat") var lat: Double? = null,
                         @SerializedName("lng") var lng: Double? = null) : Serializable
