/*
 * Turns each incoming intent into a status-bar notification, run on the IntentService worker
 * thread. The message text comes from the intent's data string, and the notification id comes from
 * the "push_id" extra. The "market_code" extra picks the title. Tapping the notification opens or
 * resumes the CK2 activity.
 */
package kr.co.lornevel;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import eu.welvador.astronest.R;

public class CK2Notification extends IntentService{
    public CK2Notification() {
        super("service");
    }
 
    @Override
    protected void onHandleIntent(Intent intent) {

        String msg = intent.getDataString();
        // An id of 0, including when the extra is missing, posts nothing.
        int id = intent.getIntExtra("push_id",0);
        Log.w("cocos2d-x", "onHandleIntent" +id+" "+msg);

        // Defaults to 1 when the extra is absent, giving the plain app name title.
        int marketCode = intent.getIntExtra("market_code",1);

        if(id != 0) {

            NotificationManager notifier = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

            Intent gameIntent  = new Intent(this, CK2.class);
            gameIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent, updated in place.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, gameIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Uri alarmSound = RingtoneManager.getDefaultUri( RingtoneManager.TYPE_NOTIFICATION);
            builder.setSound(alarmSound);

            // Only codes 1, 10, 11 and 12 set an icon and title. Each picks a different app name
            // string resource.
            if(marketCode == 1) {
                builder.setSmallIcon(R.drawable.icon_notification);
                builder.setContentTitle(getString(R.string.app_name));
            }
            else if(marketCode == 10) {
                builder.setSmallIcon(R.drawable.icon_notification);
                builder.setContentTitle(getString(R.string.app_name_jpn));
            }
            else if(marketCode == 11) {
                builder.setSmallIcon(R.drawable.icon_notification);
                builder.setContentTitle(getString(R.string.app_name_rus));
            }
            else if(marketCode == 12) {
                builder.setSmallIcon(R.drawable.icon_notification);
                builder.setContentTitle(getString(R.string.app_name_deu));
            }

            builder.setTicker(msg);
            builder.setContentText(msg);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);
            // The vibration pattern alternates a 500 ms wait with 500 ms of vibration, twice.
            builder.setVibrate(new long[]{500,500,500,500});
            // Posting again with the same push id replaces the earlier notification.
            notifier.notify(id, builder.build());
        }
    }
}
