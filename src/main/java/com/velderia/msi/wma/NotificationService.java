/*
 * Posts a fixed check-out reminder when the job scheduler runs this job, but only while the stored
 * notifications setting is on. All the work happens synchronously inside onStartJob, so the job
 * counts as finished at once and onStopJob has nothing to cancel.
 */
package com.velderia.msi.wma;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.velderia.msi.wma.model.notifications.NotificationsRepository;

public class NotificationService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        if (NotificationsRepository.getNotificationsEnabled(this)) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id must match the id passed to the builder below. Creating a channel
                // that already exists on a later run does not add a second one.
                channel = new NotificationChannel("my_channel_01", "my_channel", NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("WMA channel");
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.setShowBadge(false);
                notificationManager.createNotificationChannel(channel);
            }

            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(this, "my_channel_01")
                            .setAutoCancel(true)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle("Check Out")
                            .setContentText("Please remember to check out of your current WMA")
                            .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);


            // The constant id of 1 means a new reminder replaces any reminder still shown, so they
            // do not stack.
            notificationManager.notify(1, builder.build());
        }

        // Returning false tells the scheduler the work is already done, so no jobFinished call is
        // needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Nothing runs after onStartJob returns, so false asks for no reschedule.
        return false;
    }
}
