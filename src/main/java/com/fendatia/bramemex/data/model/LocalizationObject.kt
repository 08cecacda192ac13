package com.fendatia.bramemex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A text in English and Arabic.
 */
data class LocalizationObject(@SerializedName("en") var en: String? = null,
                              @SerializedName("ar") var ar: String? = null) : Serializable
