/*
 * Reads app.properties from assets once, in the constructor, and derives the feed list, push
 * config and string table from it. If the file can't be opened, a warning is logged, loaded stays
 * false, and the result has no feeds and a null push provider.
 */
package core;

import android.content.Context;
import android.util.Log;

import app.text.StringTable;

import feeds.FeedInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import push.PushConfig;
import push.PushProvider;

/**
 * The app definition, read from the settings file app.properties in the assets.
 */
public class AppDefinition {

	private static final String FEED_PREFIX = "feed.";

	private final FeedConfig feedConfig = new FeedConfig();
	private final PushConfig pushConfig;
	private final StringTable stringTable;
	/**
	 * Set only when Properties.load completes without an IOException.
	 */
	private boolean loaded = false;


	public AppDefinition(Context context) {
		Properties settings = new Properties();
		try (InputStream in = context.getAssets().open("app.properties")) {
			settings.load(in);
			loaded = true;
		} catch (IOException e) {
			Log.w("AppDefinition", "Unable to read the app definition", e);
		}
		// stringPropertyNames has no defined order, so the list order need not match the file
		// order.
		for (String name : settings.stringPropertyNames()) {
			if (name.startsWith(FEED_PREFIX)) {
				feedConfig.getFeeds().add(new FeedInfo(name.substring(FEED_PREFIX.length()), settings.getProperty(name)));
			}
		}
		String provider = settings.getProperty("push.provider");
		// The value must be an exact enum constant name such as FIREBASE; any other value makes
		// valueOf throw IllegalArgumentException.
		pushConfig = new PushConfig(provider != null ? PushProvider.valueOf(provider) : null);
		stringTable = new StringTable(context);
	}


	public FeedConfig getFeedConfig() {
		return feedConfig;
	}


	public PushConfig getPushConfig() {
		return pushConfig;
	}


	public StringTable getStringTable() {
		return stringTable;
	}


	public boolean isLoaded() {
		return loaded;
	}


}
