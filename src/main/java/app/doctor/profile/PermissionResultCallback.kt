package app.doctor.profile

import androidx.activity.result.ActivityResultCallback

/**
 * Action 0 follows a storage permission request and action 1 follows a camera request, as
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
                    viewModel.startActivityIfAvailable(viewModel.locationRequestCode)
                }
            } 1 -> {
                if(result){
                    viewModel.launchImagePicker(viewModel.linkRequestCode, false)
                }
            }

            else ->{
                // Any action other than 0 or 1 throws.
                throw NullPointerException()
            }
        }
    }
}
