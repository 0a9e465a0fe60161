package org.seltevo.niger.kby.stories.lawarnawiyaye;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import core.BaseImageViewerActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {


	private static <T> T content(Activity activity) {
		return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}


	@Test
	public void mainScreenShowsStartPageAndOpensLinks() {
		AppMainActivity activity = Robolectric.buildActivity(AppMainActivity.class).setup().get();
		assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
		assertEquals(R.style.AppTheme, (int) shadowOf(activity).callGetThemeResId());

		WebView web = content(activity);
		assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());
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
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", file);
		Intent intent = new Intent().putExtra(BaseImageViewerActivity.EXTRA_PATH, file.getPath());
		Activity activity = Robolectric.buildActivity(AppImageViewerActivity.class, intent).setup().get();

		assertEquals(R.style.AppTheme, (int) shadowOf(activity).callGetThemeResId());
		Bitmap bitmap = ((BitmapDrawable) ((ImageView) content(activity)).getDrawable()).getBitmap();
		assertEquals(3, bitmap.getWidth());
		assertEquals(2, bitmap.getHeight());
	}


}
