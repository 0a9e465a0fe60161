/*
 * Reports one refresh outcome: a saved file, unchanged content, or a failure message.
 */
package feeds;

public interface FeedRefreshListener {

	void onRefreshed(FeedInfo feedInfo, String localFile);

	void onNotModified(FeedInfo feedInfo);

	void onFailure(FeedInfo feedInfo, String message);

}
