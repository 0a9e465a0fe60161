/*
 * Posts each push message as a system notification on the channel "push" with default importance.
 * Ids start at 1 and count up, so each message gets its own notification.
 */
package firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import core.Feed;

public class FirebaseNotifier implements Feed {

	private static final String CHANNEL_ID = "push";

	private final Context context;
	private int nextId = 1;


	public FirebaseNotifier(Context context) {
		this.context = context;
	}


	@Override
	public void publish(String title, String body) {
		NotificationManager manager = context.getSystemService(NotificationManager.class);
		// The channel is created on every call, because creating a channel whose id already exists
		// does not make a second one.
		manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
		// The counter lives only in this instance, so a new instance starts again at 1 and
		// replaces earlier notifications with the same ids.
		manager.notify(nextId++, new Notification.Builder(context, CHANNEL_ID)
				.setSmallIcon(android.R.drawable.ic_dialog_info)
				.setContentTitle(title)
				.setContentText(body)
				.build());
	}


}
