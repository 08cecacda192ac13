package app.doctor.profile

import androidx.activity.result.ActivityResultCallback

/**
 * Action 0 follows a camera permission request and action 1 follows a storage request, as
 * registered in restoreState. A denied permission does nothing.
 */
class PermissionResultCallback(
    private val action: Int,
    private val viewModel: ProfileEditViewModel
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {

        when (action) {

            0 -> {
                if(result){
                    viewModel.startActivityIfAvailable(viewModel.cameraRequestCode)
                }
            } 1 -> {
                if(result){
                    viewModel.launchImagePicker(viewModel.galleryRequestCode, false)
                }
            }

            else ->{
                // Any action other than 0 or 1 throws.
                throw NullPointerException()
            }
        }
    }
}
