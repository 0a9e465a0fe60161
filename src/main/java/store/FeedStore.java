/*
 * Maps each feed to a file named after it in the app's private feeds directory. It also passes on
 * the definition's feed list and load flag.
 */
package store;

import android.content.Context;

import core.AppDefinition;

import feeds.FeedInfo;

import java.io.File;
import java.util.AbstractCollection;

public class FeedStore {

	private final AppDefinition definition;
	private final File directory;


	public FeedStore(Context context, AppDefinition definition) {
		this.definition = definition;
		this.directory = new File(context.getFilesDir(), "feeds");
	}


	public File getFile(FeedInfo feed) {
		// The name is used as it stands: "news" gives filesDir/feeds/news.
		return new File(directory, feed.getName());
	}


	public AbstractCollection<FeedInfo> getFeeds() {
		// Returns the definition's own list, not a copy.
		return definition.getFeedConfig().getFeeds();
	}


	public boolean isLoaded() {
		return definition.isLoaded();
	}


}
