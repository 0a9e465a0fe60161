/*
 * Holds the mutable feed list, which callers add to directly.
 */
package core;

import feeds.FeedInfo;

import java.util.ArrayList;

public class FeedConfig {

	private final ArrayList<FeedInfo> feeds = new ArrayList<>();


	public ArrayList<FeedInfo> getFeeds() {
		return feeds;
	}


}
