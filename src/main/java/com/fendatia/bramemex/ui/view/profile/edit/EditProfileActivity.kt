/*
 * Receives the results of image capture and image pick requests and stores them in the
 * ProfileEditViewModel, which takes this activity as its host. Codes 120 and 122 set photoBitmap.
 * Codes 131 and 132 set avatarBitmap and educationCertificate as a Base64 JPEG, and 141 and 142
 * set coverBitmap and license the same way. Any other code goes to the base class.
 */
package com.fendatia.bramemex.ui.view.profile.edit

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import app.ui.base2.BaseActivity
import app.doctor.profile.ProfileEditViewModel
import com.fendatia.bramemex.R
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Lets the doctor edit the profile and pick the profile images.
 */
class EditProfileActivity : BaseActivity<ProfileEditViewModel>() {
    override fun getLayoutResId(): Int {
        return R.layout.edit_profile_layout
    }

    override fun getScreenTag(): String {
        return getString(R.string.str_profile_doctor_edit_profile)
    }

    override fun isCustomBackHandled(): Boolean {
        return true
    }

    override fun usesBaseLayout(): Boolean = true

    override fun bindViewModel(viewModel: ProfileEditViewModel?) {
        // The !! makes a missing view model throw NullPointerException.
        viewModel!!.host = this
    }

    // Request codes 120, 131 and 141 return a bitmap in the extras,
    // 122, 132 and 142 return the URI of a picked image.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A result that is not RESULT_OK or has no extras is dropped without calling super.
            131, 141 -> if (resultCode == RESULT_OK && data != null &&
                    data.extras != null) {
                val profileViewModel = viewModel!!
                val extras: Bundle = data.extras!!
                // Throws if the extras hold no "data" Bitmap, since the cast is to a non-null
                // type.
                val imageBitmap = extras["data"] as Bitmap
                // Within this branch, 131 goes to the avatar and certificate, and 141 goes to the
                // cover and license.
                if (requestCode == 131 || requestCode == 132) {
                    profileViewModel.avatarBitmap = imageBitmap
                    // The education certificate is stored as Base64 of a JPEG at quality 90.
                    // Base64.DEFAULT breaks lines every 76 characters.
                    profileViewModel.educationCertificate.set(encodeToBase64(imageBitmap, Bitmap.CompressFormat.JPEG, 90))
                } else if (requestCode == 141 || requestCode == 142) {
                    profileViewModel.coverBitmap = imageBitmap
                    // The license image is encoded the same way.
                    profileViewModel.license.set(encodeToBase64(imageBitmap, Bitmap.CompressFormat.JPEG, 90))
                }
            }

            120 -> if (resultCode == RESULT_OK && data != null && data.extras != null) {
                val profileViewModel = viewModel!!
                val extras: Bundle = data.extras!!
                val imageBitmap = extras["data"] as Bitmap
                profileViewModel.photoBitmap.set(imageBitmap)
            }

            122 -> if (resultCode == RESULT_OK && data != null && data.data != null) {
                val profileViewModel = viewModel!!
                val uri = data.data!!
                val context = profileViewModel.context
                // If reading fails, the stack trace is printed and photoBitmap is set to null,
                // which replaces any earlier photo.
                val bitmap = try {
                    MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                profileViewModel.photoBitmap.set(bitmap)
            }

            // These codes need a data URI rather than extras; the image is read through the view
            // model context's content resolver.
            132, 142 -> if (resultCode == RESULT_OK && data != null && data.data != null) {
                val profileViewModel = viewModel!!
                val uri = data.data!!
                if (requestCode == 131 || requestCode == 132) {
                    val context = profileViewModel.context
                    val bitmap = try {
                        MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    }
                    // An image that cannot be read leaves the document as it was.
                    profileViewModel.avatarBitmap = bitmap ?: return
                    profileViewModel.educationCertificate.set(encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, 90))
                } else if (requestCode == 141 || requestCode == 142) {
                    val context = profileViewModel.context
                    val bitmap = try {
                        MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    }
                    // As with the certificate, an unreadable image leaves coverBitmap and license
                    // unchanged.
                    profileViewModel.coverBitmap = bitmap ?: return
                    profileViewModel.license.set(encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, 90))
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Compresses the whole image into memory and then encodes all of it; quality runs from 0 to
     * 100 and is ignored by lossless formats such as PNG. Example: a 30,000-byte JPEG becomes
     * 40,000 Base64 characters before line breaks. A null image makes the !! throw.
     */
    private fun encodeToBase64(image: Bitmap?, compressFormat: Bitmap.CompressFormat, quality: Int): String {
        val byteArrayOS = ByteArrayOutputStream()
        image!!.compress(compressFormat, quality, byteArrayOS)
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT)
    }

    override fun getViewModelClass(): Class<ProfileEditViewModel> {
        return ProfileEditViewModel::class.java
    }
}
