/*
 * Hosts the first sign-up screen and turns picture results into view-model state. onActivityResult
 * sorts each result by request code into camera or gallery handling for the avatar, education
 * certificate or license slot. Camera results carry a Bitmap in the extras under "data", while
 * gallery results carry a content Uri that is read through the view model's context. Certificate
 * and license pictures are kept both as a Bitmap and as a JPEG at quality 90 encoded to Base64,
 * while the avatar is stored only as a Bitmap.
 */
package com.fendatia.bramemex.ui.view.sign_up.first_screen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Base64
import app.ui.base2.BaseActivity
import app.signup.first.SignUpFirstViewModel
import com.fendatia.bramemex.R
import java.io.ByteArrayOutputStream
import java.io.IOException

class SignUpFirstActivity : BaseActivity<SignUpFirstViewModel>() {
    override fun getViewModelClass(): Class<SignUpFirstViewModel> {
        return SignUpFirstViewModel::class.java
    }

    override fun attachHost(viewModel: SignUpFirstViewModel?) {
        viewModel!!.host = this
    }

    override fun getLayoutResId(): Int {
        return R.layout.sign_up_first_layout
    }

    override fun usesBaseLayout(): Boolean {
        return false
    }

    /**
     * Routes picture results by request code: 120 and 122 set avatarImage; 131 and 132 set
     * educationCertificateBitmap and educationCertificate; 141 and 142 set licenseBitmap and license. Any other
     * code goes to super. Results that are not RESULT_OK, or lack data, change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 122) {
            // Profile picture picked from the gallery
            if (resultCode == Activity.RESULT_OK && data?.data != null) {
                // this.viewModel!! throws if no view model is attached when the result arrives.
                val viewModel = this.viewModel!!
                val uri = data.data!!
                var bitmap: Bitmap? = null
                try {
                    // A read failure leaves bitmap null, and unlike the document slots the avatar
                    // is then set to null.
                    bitmap = MediaStore.Images.Media.getBitmap(viewModel.context.contentResolver, uri)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                viewModel.avatarImage.set(bitmap)
            }
        } else if (requestCode == 120) {
            // Profile picture taken with the camera
            if (resultCode == Activity.RESULT_OK && data?.extras != null) {
                val viewModel = this.viewModel!!
                // The cast throws if the extras hold no Bitmap under "data".
                viewModel.avatarImage.set(data.extras!!["data"] as Bitmap)
            }
        } else if (requestCode != 132 && requestCode != 142) {
            if (requestCode != 131 && requestCode != 141) {
                super.onActivityResult(requestCode, resultCode, data)
            } else if (resultCode == Activity.RESULT_OK && data?.extras != null) {
                // Document pictures taken with the camera (131 first, 141 second)
                val viewModel = this.viewModel!!
                val bitmap = data.extras!!["data"] as Bitmap
                // In this branch 131 selects the certificate and 141 the license.
                if (requestCode == 131 || requestCode == 132) {
                    viewModel.educationCertificateBitmap = bitmap
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // Base64.DEFAULT inserts line breaks every 76 output characters, so the stored
                    // string is multi-line for any JPEG over 57 bytes.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
                    val byteArray = byteArrayOutputStream.toByteArray()
                    viewModel.educationCertificate.set(Base64.encodeToString(byteArray, Base64.DEFAULT))
                } else if (requestCode == 141 || requestCode == 142) {
                    viewModel.licenseBitmap = bitmap
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
                    val byteArray = byteArrayOutputStream.toByteArray()
                    viewModel.license.set(Base64.encodeToString(byteArray, Base64.DEFAULT))
                }
            }
        } else if (resultCode == Activity.RESULT_OK && data?.data != null) {
            // Document pictures picked from the gallery (132 first, 142 second)
            val viewModel = this.viewModel!!
            val uri = data.data!!
            // Here 132 selects the certificate and 142 the license.
            if (requestCode == 131 || requestCode == 132) {
                var bitmap: Bitmap? = null
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(viewModel.context.contentResolver, uri)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // An image that cannot be read leaves the slot as it was.
                viewModel.educationCertificateBitmap = bitmap ?: return
                val byteArrayOutputStream = ByteArrayOutputStream()
                // The !! cannot fail, since the return above leaves the method whenever bitmap is
                // null.
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()
                viewModel.educationCertificate.set(Base64.encodeToString(byteArray, Base64.DEFAULT))
            } else if (requestCode == 141 || requestCode == 142) {
                var bitmap: Bitmap? = null
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(viewModel.context.contentResolver, uri)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // As with the certificate, an unreadable image returns before licenseBitmap or
                // license changes.
                viewModel.licenseBitmap = bitmap ?: return
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()
                viewModel.license.set(Base64.encodeToString(byteArray, Base64.DEFAULT))
            }
        }
    }
}
