package core;

import feeds.FeedInfo;

import java.util.ArrayList;

/**
 * The feeds section of the app definition.
 */
public class FeedConfig {

	private final ArrayList<FeedInfo> feeds = new ArrayList<>();


	public ArrayList<FeedInfo> getFeeds() {
		return feeds;
	}


}
