/*
 * Builds a display name for the device from its device and model strings.
 */
package common.util

object CollectionUtils {

    /**
     * The name sent for this device: the capitalised model, led by the device name unless the
     * model already starts with it.
     */
    fun getDeviceName(device: String?, model: String?, capitalisedModel: String?): String {
        // The match ignores case, so device "google" with model "Google Pixel" returns just the
        // capitalised model. A null or empty device does the same.
        if (device.isNullOrEmpty() || model.orEmpty().startsWith(device, true)) {
            return capitalisedModel.orEmpty()
        }
        // A null capitalisedModel shows up as the text "null" here.
        return "$device $capitalisedModel"
    }
}
