/*
 * Shows one image. After applying the app theme, it decodes the file at the EXTRA_PATH path into
 * an ImageView that fills the activity.
 */
package core;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import base.BaseApplication;

public class BaseImageViewerActivity extends Activity {

	public static final String EXTRA_PATH = "path";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(((BaseApplication) getApplication()).getThemeId());
		super.onCreate(savedInstanceState);
		ImageView image = new ImageView(this);
		// BitmapFactory returns null for a file it can't decode, which leaves the view empty.
		image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_PATH)));
		setContentView(image);
	}


}
