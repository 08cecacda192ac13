/*
 * Glide listener for a notification image. On success it attaches the bitmap in a big-picture
 * style, and on failure it sends the notification without it. Either way the handler's
 * sendNotification is called with the same builder.
 */
package app.notification

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fendatia.bramemex.service.FireBaseMessageHandling

class BigPictureLoadListener internal constructor(
    private val messageHandler: FireBaseMessageHandling,
    private val notificationBuilder: NotificationCompat.Builder
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The resource is a Bitmap, so this listener suits bitmap loads and becomes the
        // expanded image.
        notificationBuilder.setStyle(
            NotificationCompat.BigPictureStyle()
                .bigPicture(resource)
        )
        messageHandler.sendNotification(notificationBuilder)
        // Returning false lets Glide go on to notify the target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // A failed load still shows the notification, just without the expanded image.
        messageHandler.sendNotification(notificationBuilder)
        return false
    }
}
