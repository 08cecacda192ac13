/*
 * Gson model of a package, with its id, name, price, duration text and description. Every field
 * stays null when missing.
 */
package com.fendatia.bramemex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Package(@SerializedName("id") var id: Int? = null,
                   @SerializedName("name") var name: String? = null,
                   @SerializedName("price") var price: Double? = null,
                   @SerializedName("duration") var duration: String? = null,
                   @SerializedName("description") var description: String? = null) : Serializable
