/*
 * Holds a title's name, id and key as nullable fields that Gson fills from the matching JSON keys.
 */
package com.fendatia.bramemex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Title(@SerializedName("name") val name: String? = null,
                 @SerializedName("id") val id: Int? = null,
                 @SerializedName("key") val key: String? = null) : Serializable
