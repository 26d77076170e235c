/*
 * Posts a notification when the broadcast arrives. Its text is chosen from the "minutes" extra,
 * and tapping it opens MainActivity.
 */
package es.quavoria.adapters;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import es.quavoria.R;
import es.quavoria.helpers.Constants;
import es.quavoria.ui.MainActivity;

public class AlarmReceiver extends BroadcastReceiver implements Constants {

   
   @Override
   public void onReceive(Context context, Intent intent) {

      Bundle bundle = intent.getExtras();        
      
      Intent intentMain = new Intent(context, MainActivity.class);
      PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentMain, 0);
        
      String message;
      // A positive value gives advise_msg_1, the count and advise_msg_2; zero or negative gives
      // advise_msg_3. Example: 15 yields "<msg1> 15 <msg2>".
      int minutes = bundle.getInt("minutes");
      
      if(minutes>0)
    	  message = context.getString(R.string.advise_msg_1)+" "+bundle.getInt("minutes")+" "+context.getString(R.string.advise_msg_2);
      else
    	  message = context.getString(R.string.advise_msg_3);
      
      Notification notification = new NotificationCompat.Builder(context)
      .setContentTitle(context.getString(R.string.advise_title_1))
      .setContentText(message).setSmallIcon(R.mipmap.ic_launcher)
      .setContentIntent(pendingIntent).build();
        
      NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

      notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      // Auto-cancel removes the notification once the user taps it.
      notification.flags |= Notification.FLAG_AUTO_CANCEL;
      // The notification id is always 0, so a later alarm replaces a notification still showing
      // instead of adding another.
      notificationManager.notify(0, notification);        
   }
}
