/*
 * Gson model of a speciality and its services. The list itself may be null, and so may any entry
 * in it.
 */
package com.fendatia.bramemex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Speciality @JvmOverloads constructor(@SerializedName("id") var id: Int? = null,
                                                @SerializedName("name") var name: String? = null,
                                                @SerializedName("services") var services: ArrayList<Service?>? = null) : Serializable
