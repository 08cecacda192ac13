package com.fendatia.bramemex.service

import util.text.SeededText

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.di.AppRepository
import app.notification.BigPictureLoadListener
import dagger.internal.Preconditions
import com.bumptech.glide.Glide
import com.fendatia.bramemex.R
import com.fendatia.bramemex.ui.view.navigation.BottomNavigationActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * FireBaseMessageHandling is service class that receives firebase messages
 */
class FireBaseMessageHandling : FirebaseMessagingService() {

    /**
     * Provides the necessary values from shared preferences.
     */
    @Inject
    lateinit var appRepository: AppRepository

    /**
     * Notification channel id
     */
    val channelId = "SAMPLE_CLINIC_NOTIFICATION_CHANNEL"

    /**
     * Notification channel name
     */
    val channelName = "SAMPLE CLINIC channel"

    /**
     * Notification channel description
     */
    val channelDescription = "SAMPLE CLINIC Notification Channel"

    override fun onDeletedMessages() {
    }

    /**
     * Handles incoming remote messages and shows them in the notification tray.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        /**
         * Messages are shown only while the stored preference flag is set.
         */
        if(!appRepository.preferencesHelper.preferences.getBoolean(SeededText.fromSeed(-39933113227774L), false)) return

        /**
         * Messages that contain data elements are not shown
         */
        if(remoteMessage.data.isNotEmpty()) return

        /**
         * Only messages with a notification payload are shown
         */
        remoteMessage.notification ?: return

        // A missing title falls back to the app name, and a missing body becomes empty text.
        val notificationTitle = remoteMessage.notification?.title ?: resources.getString(R.string.app_name)

        val notificationMessage = remoteMessage.notification?.body ?: ""
        // An empty string marks a notification without an image.
        val image = remoteMessage.notification?.imageUrl?.toString() ?: ""

        val notificationIntent = Intent(this, BottomNavigationActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a service. CLEAR_TASK drops the
            // existing task so the activity opens fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification
        // and updates its extras.
        val notificationPendingIntent = PendingIntent.getActivity(this, 0,
            notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(notificationTitle)
            .setContentText(notificationMessage)
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setStyle(NotificationCompat.BigTextStyle())
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(true)
            .setContentIntent(notificationPendingIntent)

        // With an image, the builder goes to BigPictureLoadListener and is not posted here.
        // Without one it is posted at once.
        if(image.isNotEmpty()) {
            Glide.with(this).asBitmap().load(image).addListener(BigPictureLoadListener(this,
                notification)).submit()
        }else {
            sendNotification(notification)
        }
    }

    override fun onNewToken(token: String) {
        // Save the new token to preferences
        appRepository.savePushToken(token)
    }

    /**
     * Posts the notification; on Android 8.0 and above the notification channel is created first.
     *
     * @param notification - Creates the builder object for the notification to be deliver
     */
    fun sendNotification(notification: NotificationCompat.Builder) {

        // Notification channels exist only from Android 8.0. Creating one with an existing id does
        // not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, channelName, importance)
            channel.description = channelDescription

            val notificationManager = getSystemService(
                NotificationManager::class.java
            )

            notificationManager?.createNotificationChannel(channel)
        }

        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // The fixed id makes each new notification replace the one already shown.
        notificationManagerCompat.notify(NOTIFICATION_ID, notification.build())
    }

    companion object {
        const val NOTIFICATION_ID = 0
    }

    /**
     * onCreate() method injects the dependencies while starting the service
     */
    override fun onCreate() {

        val application: Any = application

        // Injection needs the application to implement HasAndroidInjector. Any other application
        // class fails here when the service starts.
        if(application !is HasAndroidInjector) throw RuntimeException(java.lang.String.format(
            "%s does not implement %s", application.javaClass.canonicalName,
            HasAndroidInjector::class.java.canonicalName
        ))

        val injector = application.androidInjector()
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", application.javaClass)
        injector.inject(this)

        // Injection runs before super.onCreate, so appRepository is set before any message or
        // token callback reads it.
        super.onCreate()
    }
}
