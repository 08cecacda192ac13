/*
 * Gson body for a password change, carrying the current and the new password.
 */
package com.fendatia.bramemex.data.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(@SerializedName("current_password") var currentPassword: String? = null,
                                 @SerializedName("new_password") var newPassword: String? = null)
