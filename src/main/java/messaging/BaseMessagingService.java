/*
 * Passes each incoming message's title and body data to the application's push notifier, and does
 * nothing when there is no notifier.
 */
package messaging;

import base.BaseApplication;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import core.Feed;

public class BaseMessagingService extends FirebaseMessagingService {


	@Override
	public void onMessageReceived(RemoteMessage message) {
		Feed notifier = ((BaseApplication) getApplication()).getPushNotifier();
		if (notifier != null) {
			// A key missing from the data gives null for that text.
			notifier.publish(message.getData().get("title"), message.getData().get("body"));
		}
	}


}
