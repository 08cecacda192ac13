/*
 * Pairs a localized title with a URL string, both optional and mapped by Gson.
 */
package com.fendatia.bramemex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class YoutubeLink(
    @SerializedName("title") var title: LocalizationObject? = null,
    @SerializedName("url") var link: String? = null
) : Serializable
