/*
 * Gson model that wraps the URL of the payment page inside an iframe_data object.
 */
package com.fendatia.bramemex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The page that takes the payment for a package.
 */
data class PaymentData(@SerializedName("iframe_data") var iframeData: IframeData? = null) : Serializable {

    data class IframeData(@SerializedName("url") var url: String? = null) : Serializable
}
