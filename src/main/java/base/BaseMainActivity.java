/*
 * Main activity. It applies the application's theme, sets the app name as its title, and on first
 * creation adds a BrowserFragment loading the bundled index.html into the content view.
 */
package base;

import android.app.Activity;
import android.os.Bundle;

import app.share.BaseWebFragment;
import app.share.BrowserFragment;

public class BaseMainActivity extends Activity {

	public static final String START_PAGE = "file:///android_asset/index.html";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		BaseApplication app = (BaseApplication) getApplication();
		// The theme is set before super.onCreate so that it applies to the window being created.
		setTheme(app.getThemeId());
		super.onCreate(savedInstanceState);
		setTitle(app.getAppNameId());
		// On recreation the fragment manager restores the existing fragment, and adding another
		// would stack a second browser.
		if (savedInstanceState == null) {
			Bundle arguments = new Bundle();
			arguments.putString(BaseWebFragment.ARG_URL, START_PAGE);
			BrowserFragment browser = new BrowserFragment();
			browser.setArguments(arguments);
			getFragmentManager().beginTransaction().add(android.R.id.content, browser).commit();
		}
	}


}
