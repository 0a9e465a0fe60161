/*
 * Robolectric tests of the app as a whole. They cover the main screen's start page and link
 * routing, the image viewer, push messages becoming notifications, and the refresh worker fetching
 * feeds from a local HTTP server. Application state is shared across these steps, so each test
 * builds what it needs first.
 */
package org.seltevo.niger.kby.stories.lawarnawiyaye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.work.ListenableWorker.Result;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import core.BaseImageViewerActivity;

import feeds.FeedInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.renvaren.app.android.common.feed.FeedRefreshWorker;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {


	private static <T> T content(Activity activity) {
		// The cast is unchecked and takes the type the caller assigns to. Child 0 of the content
		// frame is the activity's one content view.
		return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}


	@Test
	public void mainScreenShowsStartPageAndOpensLinks() {
		// setup drives the activity to resumed, so the fragment it committed is attached and its
		// WebView is present.
		AppMainActivity activity = Robolectric.buildActivity(AppMainActivity.class).setup().get();
		assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
		assertEquals(R.style.AppTheme, (int) shadowOf(activity).callGetThemeResId());

		WebView web = content(activity);
		assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());
		// The test expects an uppercase tel scheme still to open the dialer, and a web link to
		// give ACTION_VIEW with the same URL.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "TEL:555");
		assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/story");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.org/story", view.getDataString());
	}


	@Test
	public void imageViewerShowsTheFile() throws Exception {
		File file = File.createTempFile("image", ".png");
		// A 3 by 2 image, so the width and height checks can't pass with the two swapped.
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", file);
		Intent intent = new Intent().putExtra(BaseImageViewerActivity.EXTRA_PATH, file.getPath());
		Activity activity = Robolectric.buildActivity(AppImageViewerActivity.class, intent).setup().get();

		assertEquals(R.style.AppTheme, (int) shadowOf(activity).callGetThemeResId());
		Bitmap bitmap = ((BitmapDrawable) ((ImageView) content(activity)).getDrawable()).getBitmap();
		assertEquals(3, bitmap.getWidth());
		assertEquals(2, bitmap.getHeight());
	}



	/**
	 * Clearing the "feed_refresh" preferences is what the test relies on to make the worker treat
	 * a refresh as due. startWork().get() runs the worker and waits for its result.
	 */
	private static Result refresh(AppApplication app, boolean due) throws Exception {
		if (due) {
			app.getSharedPreferences("feed_refresh", 0).edit().clear().commit();
		}
		return TestListenableWorkerBuilder.from(app, FeedRefreshWorker.class).build().startWork().get();
	}


	private static String read(AppApplication app, FeedInfo feed) throws Exception {
		return Files.readString(app.getFeedStore().getFile(feed).toPath());
	}


	@Test
	public void pushMessageShowsNotification() {
		// The message is handed straight to onMessageReceived, with no push server involved.
		Robolectric.setupService(AppFirebaseMessagingService.class)
				.onMessageReceived(new RemoteMessage(Map.of("title", "New story", "body", "Read it now")));

		// Takes the first posted notification and expects the title and body from the message
		// data.
		Notification notification = shadowOf(RuntimeEnvironment.getApplication()
				.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
		assertEquals("New story", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Read it now", notification.extras.getString(Notification.EXTRA_TEXT));
	}


	@Test
	public void workerRefreshesFeedsWhenDue() throws Exception {
		// status is mutable, so one server answers 200, then 304, then 500.
		AtomicInteger status = new AtomicInteger(200);
		AtomicInteger requests = new AtomicInteger();
		AtomicReference<String> ifModifiedSince = new AtomicReference<>();
		// Port 0 lets the system pick a free port, which is read back when building the URLs.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests.incrementAndGet();
			ifModifiedSince.set(exchange.getRequestHeaders().getFirst("If-Modified-Since"));
			// The body is the request path, so each saved file shows which URL was fetched.
			byte[] body = exchange.getRequestURI().getPath().getBytes();
			// A length of -1 tells HttpServer there is no response body, as a 304 or 500 needs.
			exchange.sendResponseHeaders(status.get(), status.get() == 200 ? body.length : -1);
			exchange.getResponseBody().write(status.get() == 200 ? body : new byte[0]);
			exchange.close();
		});
		server.start();
		AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
		// onCreate enqueued exactly one unique periodic work item under this name.
		assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(AppApplication.FEED_REFRESH_WORK).get().size());
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		FeedInfo news = new FeedInfo("news", url + "/news");
		FeedInfo tales = new FeedInfo("tales", url + "/tales");
		// Adds to the live feed list after startup, which the worker then sees through the feed
		// store.
		app.getAppDefinition().getFeedConfig().getFeeds().addAll(List.of(news, tales));

		// The first run is expected to fetch both feeds without clearing. A second run that is not
		// due should send no request, so the count stays 2.
		assertEquals(Result.success(), refresh(app, false));
		assertEquals("/news", read(app, news));
		assertEquals("/tales", read(app, tales));
		assertEquals(Result.success(), refresh(app, false));
		assertEquals(2, requests.get());

		// A due run with 304 sends two more requests, 4 in all. They are conditional because both
		// files exist, and the saved contents stay the same.
		status.set(304);
		assertEquals(Result.success(), refresh(app, true));
		assertEquals(4, requests.get());
		assertNotNull(ifModifiedSince.get());
		assertEquals("/news", read(app, news));

		// A server error is expected to make the worker ask for a retry.
		status.set(500);
		assertEquals(Result.retry(), refresh(app, true));
		server.stop(0);
	}


}
