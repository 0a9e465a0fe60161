/*
 * Application base that builds the shared objects once in onCreate. These are the app definition
 * read from assets, the feed store that depends on it, and the push notifier the subclass makes
 * from the definition's push config. It also schedules the feed refresh worker as unique periodic
 * work every three hours. The getters return these single instances, which are null before
 * onCreate runs.
 */
package base;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import core.AppComponent;
import core.AppDefinition;
import core.Feed;

import java.util.concurrent.TimeUnit;

import org.renvaren.app.android.common.feed.FeedRefreshWorker;

import push.PushConfig;

import store.FeedStore;

public abstract class BaseApplication extends Application implements AppComponent, Configuration.Provider {

	/**
	 * Unique work name. With KEEP, a later start leaves an existing schedule in place rather than
	 * restarting its period.
	 */
	public static final String FEED_REFRESH_WORK = "feed_refresh";

	private AppDefinition appDefinition;
	private FeedStore feedStore;
	private Feed pushNotifier;


	public abstract Feed createPushNotifier(PushConfig config);


	public abstract int getThemeId();


	public abstract int getAppNameId();


	@Override
	public void onCreate() {
		super.onCreate();
		appDefinition = new AppDefinition(this);
		// The feed store must be built after the definition, because it reads feeds and the load
		// flag from it.
		feedStore = new FeedStore(this, appDefinition);
		// The result may be null. BaseMessagingService checks for that before publishing.
		pushNotifier = createPushNotifier(appDefinition.getPushConfig());
		WorkManager.getInstance(this).enqueueUniquePeriodicWork(FEED_REFRESH_WORK, ExistingPeriodicWorkPolicy.KEEP,
				new PeriodicWorkRequest.Builder(FeedRefreshWorker.class, 3, TimeUnit.HOURS).build());
	}


	@Override
	public AppDefinition getAppDefinition() {
		return appDefinition;
	}


	/**
	 * Returns the same object as getAppDefinition.
	 */
	public AppDefinition getConfig() {
		return appDefinition;
	}


	@Override
	public FeedStore getFeedStore() {
		return feedStore;
	}


	public Feed getPushNotifier() {
		return pushNotifier;
	}


	@Override
	public Configuration getWorkManagerConfiguration() {
		return new Configuration.Builder().build();
	}


}
