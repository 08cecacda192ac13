package com.fendatia.bramemex.data.model.response

/**
 * OAuth refresh token response class
 */
data class RefreshTokenResponse (
    val data: Data? = null
)
