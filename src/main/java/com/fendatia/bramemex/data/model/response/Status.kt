/*
 * Holds the token fields read from access_token, refresh_token and expires_in; each is null when
 * its key is missing.
 */
package com.fendatia.bramemex.data.model.response

import com.google.gson.annotations.SerializedName

data class Status (

    @SerializedName("access_token")
    val accessToken: String? = null,

    @SerializedName("refresh_token")
    val refreshToken: String? = null,

    @SerializedName("expires_in")
    val expiresIn: Int? = null
)
