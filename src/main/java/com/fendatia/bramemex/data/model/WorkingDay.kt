/*
 * Describes one working day's id, name, off flag and from/to times as Gson reads them, with
 * equality over all five fields.
 */
package com.fendatia.bramemex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WorkingDay : Serializable {
    /**
     * Gson accepts either day_id or id as the key.
     */
    @SerializedName(value = "day_id", alternate = ["id"])
    var id: Int? = null
    @SerializedName("name")
    var name: String? = null
    /**
     * A day counts as off when the JSON omits this key.
     */
    @SerializedName("off")
    var off = true
    @SerializedName("from")
    var from: String? = null
    @SerializedName("to")
    var to: String? = null
    override fun equals(other: Any?): Boolean {
        return if (other is WorkingDay) {
            other.id == id &&
                    other.name == name &&
                    other.off == off &&
                    other.from == from &&
                    other.to == to
        } else false
    }
}
