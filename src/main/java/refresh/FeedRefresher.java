/*
 * Downloads feeds into their FeedStore files, one at a time, on a single shared background thread.
 * When a copy already exists, the request is conditional on that file's modification time. Each
 * refreshFeed call queues one download, and the result reaches the listener on that background
 * thread, not on the caller's.
 */
package refresh;

import core.FeedConfig;

import feeds.FeedInfo;
import feeds.FeedRefreshListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import store.FeedStore;

public class FeedRefresher {

	/**
	 * Static, so every instance shares one thread and downloads never overlap.
	 */
	private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

	private final FeedStore feedStore;


	public FeedRefresher(FeedStore feedStore, FeedConfig feedConfig) {
		this.feedStore = feedStore;
	}


	public void refreshFeed(FeedInfo feed, FeedRefreshListener listener) {
		EXECUTOR.execute(() -> download(feed, listener));
	}


	private void download(FeedInfo feed, FeedRefreshListener listener) {
		File file = feedStore.getFile(feed);
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(feed.getUrl()).openConnection();
			try {
				if (file.exists()) {
					// Sends If-Modified-Since with the local file's last write time, so the server
					// can answer 304.
					connection.setIfModifiedSince(file.lastModified());
				}
				int status = connection.getResponseCode();
				if (status == HttpURLConnection.HTTP_OK) {
					// Creates the feeds directory on the first successful download.
					file.getParentFile().mkdirs();
					try (InputStream in = connection.getInputStream()) {
						// Overwrites the old copy, which also gives the file a new modification
						// time for the next conditional request.
						Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
					}
					listener.onRefreshed(feed, file.getPath());
				} else if (status == HttpURLConnection.HTTP_NOT_MODIFIED) {
					listener.onNotModified(feed);
				} else {
					// Any other status, 500 for example, is reported as "HTTP status 500".
					listener.onFailure(feed, "HTTP status " + status);
				}
			} finally {
				// Disconnects in finally, so the connection is released after success, after a
				// listener call that returns normally, and after an exception.
				connection.disconnect();
			}
		} catch (IOException e) {
			// Covers malformed URLs and network errors, since both are IOExceptions.
			listener.onFailure(feed, e.toString());
		}
	}


}
