/*
 * Runs as a WorkManager job that refreshes the stored feeds no more than once every three hours
 * and returns a future that completes when the run ends. startWork checks the last-refresh time in
 * shared preferences and makes sure feed data or the app definition is loaded. It then starts one
 * refresh per feed and counts completions down. The first outcome passed to finish wins: a failure
 * reports retry at once, while the last successful or not-modified feed saves the refresh time and
 * reports success.
 */
package org.renvaren.app.android.common.feed;

import core.AppComponent;
import core.AppDefinition;
import core.FeedConfig;

import refresh.FeedRefresher;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import store.FeedStore;

import java.util.AbstractCollection;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import feeds.FeedInfo;
import feeds.FeedRefreshListener;

public class FeedRefreshWorker extends ListenableWorker {
	private static final String TAG = "AB-FeedRefreshWorker";
	// 3 hours in milliseconds
	private static final long REFRESH_INTERVAL_MS = TimeUnit.HOURS.toMillis(3);

	private static final String PREF_NAME = "feed_refresh";
	private static final String KEY_LAST_REFRESH_MS = "last_refresh_ms";

	/**
	 * Handed to WorkManager by startWork and completed through finish.
	 */
	private final SettableFuture<ListenableWorker.Result> resultFuture = SettableFuture.create();
	/**
	 * Lets only the first result reach the future; later retry or success calls from other
	 * callbacks are ignored.
	 */
	private final AtomicBoolean finished = new AtomicBoolean(false);

	public FeedRefreshWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
		super(appContext, workerParams);
	}

	@Override
	public ListenableFuture<Result> startWork() {
		final Context context = getApplicationContext();
		// The application object must implement AppComponent, or this cast throws a
		// ClassCastException.
		AppComponent component = (AppComponent) context;
		Log.i(TAG, "Refreshing feeds...");
		if (!isRefreshDue(context)) {
			Log.i(TAG, "Skipping refresh: last refresh too recent");
			return finish(Result.success());
		}
		AppDefinition appDef = component.getAppDefinition();
		FeedStore feedStore = component.getFeedStore();
		// A retry is requested only when neither the feed store nor the app definition is loaded;
		// either one being loaded lets the run go on.
		if (!feedStore.isLoaded() && !appDef.isLoaded()) {
			Log.i(TAG, "Unable to load app definition; retrying");
			return finish(Result.retry());
		}
		FeedConfig feedConfig = appDef.getFeedConfig();
		final FeedRefresher refresher = new FeedRefresher(feedStore, feedConfig);
		final AbstractCollection<FeedInfo> feeds = feedStore.getFeeds();
		if (feeds == null || feeds.isEmpty()) {
			Log.i(TAG, "No feeds configured");
			return finish(Result.success());
		}
		Log.i(TAG, "Refreshing feeds: count=" + feeds.size());
		// Counts feeds still waiting for a refreshed or not-modified callback. Failures do not
		// decrement it, so after any failure the success branch is never reached.
		final AtomicInteger remaining = new AtomicInteger(feeds.size());
		for (FeedInfo feed : feeds) {
			Log.i(TAG, "Refreshing feed: " + feed.getName());
			// Stopping is checked only before each feed is started, and the run then reports
			// failure.
			if (isStopped()) {
				Log.i(TAG, "Work stopped; aborting");
				return finish(Result.failure());
			}
			refresher.refreshFeed(feed, new FeedRefreshListener() {
				@Override
				public void onRefreshed(FeedInfo feedInfo, String localFile) {
					Log.i(TAG, "Feed refreshed: " + feedInfo.getName());
					finishOneFeed();
				}

				@Override
				public void onNotModified(FeedInfo feedInfo) {
					Log.i(TAG, "Feed not modified: " + feedInfo.getName());
					finishOneFeed();
				}

				@Override
				public void onFailure(FeedInfo feedInfo, String message) {
					Log.i(TAG, "Feed refresh failed: " + feedInfo.getName() + " error=" + message);
					finish(Result.retry());
				}

				private void finishOneFeed() {
					if (remaining.decrementAndGet() == 0) {
						Log.i(TAG, "All feeds processed");
						saveLastRefresh(context);
						finish(Result.success());
					}
				}
			});
		}
		// Returned while refreshes may still be running; the callbacks complete it later, or it is
		// already complete if they ran synchronously.
		return resultFuture;
	}

	private ListenableFuture<Result> finish(Result result) {
		if (finished.compareAndSet(false, true)) {
			resultFuture.set(result);
		}
		return resultFuture;
	}

	private void saveLastRefresh(Context context) {
		// apply writes asynchronously, so success is reported without waiting for the time to
		// reach storage.
		context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
				.edit()
				.putLong(KEY_LAST_REFRESH_MS, System.currentTimeMillis())
				.apply();
	}

	private boolean isRefreshDue(Context context) {
		long last = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
				.getLong(KEY_LAST_REFRESH_MS, 0L);
		// A missing key reads as 0, so the first run is always due. Example: with a saved time of
		// 1,000 ms, a refresh is due once the current time reaches 10,801,000 ms.
		return System.currentTimeMillis() - last >= REFRESH_INTERVAL_MS;
	}
}
