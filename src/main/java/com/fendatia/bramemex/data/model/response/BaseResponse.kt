package com.fendatia.bramemex.data.model.response

import com.fendatia.bramemex.data.model.MetaData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Base response class follows the common API response template that is defined by the backend,
 * It matches with its json structure to automate the parse process
 */
class BaseResponse<T> (
    /**
     * Data type is changed based on consumer, It follows nullable type because some response doesn't
     * have the data field
     */
    @SerializedName("body")
    var data: T? = null,
    /**
     * This is created specifically with caring for pagination, Server side has two different types
     * of pagination, one pagination has meta as key and other has pagination
     */
    @SerializedName(value = "meta", alternate = ["pagination"])
    val meta: MetaData? = null,
    @SerializedName("message")
    /**
     * Beside the above-mentioned fields, There is also message field
     */
    val message: String? = null
) : Serializable
