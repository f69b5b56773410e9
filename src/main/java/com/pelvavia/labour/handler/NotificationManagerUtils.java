package com.pelvavia.labour.handler;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pelvavia.labour.R;
import com.pelvavia.labour.ui.main.HomeActivity;

/**
 * des:通知栏消息展示
 */
public class NotificationManagerUtils {
    private final String JOINMESSAGE = "PB18001";
    /**
     * Created eagerly, so the null check in instance() only matters if the field is cleared.
     */
    private static NotificationManagerUtils managerUtils = new NotificationManagerUtils();

    public NotificationManagerUtils() {

    }

    public static NotificationManagerUtils instance() {
        if (managerUtils == null) {
            managerUtils = new NotificationManagerUtils();
        }
        return managerUtils;
    }

    /**
     * 开始展示
     */
    public void startNotification(int id, String messageType, Context context, String title, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = null;
        Intent intent = null;
        intent = new Intent(context, HomeActivity.class);
        // Using id as the request code keeps one PendingIntent per notification;
        // FLAG_CANCEL_CURRENT drops any earlier one with the same code.
        pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // From Android O a notification needs a channel, so channel "1" is created before
        // building.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(manager);
            // The channel id "1" must match the id created in createNotificationChannel.
            Notification notification = new Notification.Builder(context, "1")
                .setContentTitle(title)
                //Set the first line of text in the platform notification template.
                .setContentText(message)
                //Supply a PendingIntent to send when the notification is clicked.
                .setContentIntent(pendingIntent)
                //Set the small icon to use in the notification layouts.
                .setSmallIcon(R.mipmap.diandian)

                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.diandian))
                .setStyle(
                    new Notification.BigPictureStyle()
                    .bigPicture(BitmapFactory.decodeResource(context.getResources(), R.mipmap.diandian))
                ).setNumber(5)
                .setStyle(new Notification.BigTextStyle().bigText(message))
                .setVisibility(Notification.VISIBILITY_PUBLIC)

                .setAutoCancel(true)
                .build();
            manager.notify(id, notification);
        } else {

            // Before Android O channels do not exist, so the compat builder is used without a
            // channel id.
            Notification notification1 = new NotificationCompat.Builder(context)
                .setContentTitle(title)
                //Set the first line of text in the platform notification template.
                .setContentText(message)
                //Supply a PendingIntent to send when the notification is clicked.
                .setContentIntent(pendingIntent)
                //Set the small icon to use in the notification layouts.
                .setSmallIcon(R.mipmap.diandian)

                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.diandian))

                .setAutoCancel(true)
                .build();
            manager.notify(id, notification1);
        }
    }

    /**
     * Creating a channel whose id already exists does not change its importance, so calling this
     * on every notification is harmless.
     */
    private void createNotificationChannel(NotificationManager manager) {
        // This is the channel's user-visible name; the channel id is the "1" below.
        CharSequence id = "diandian";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel("1", id, importance);
        // Register the channel with the system; you can't change the importance
        // or other notification behaviors after this
        manager.createNotificationChannel(channel);
    }

}
