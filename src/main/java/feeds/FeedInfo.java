/*
 * Immutable pair of a feed's name and URL; FeedStore names the feed's local file after the name.
 */
package feeds;

public class FeedInfo {

	private final String name;
	private final String url;


	public FeedInfo(String name, String url) {
		this.name = name;
		this.url = url;
	}


	public String getName() {
		return name;
	}


	public String getUrl() {
		return url;
	}


}
