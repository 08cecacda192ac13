package com.fendatia.bramemex.data.model.response

/**
 * Part of the refresh token response structure
 */
data class Data(
    val status: Status? = null
)
