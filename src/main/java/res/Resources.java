/*
 * Exposes R.string.app_name as the int constant APP_NAME.
 */
package res;

import org.seltevo.niger.kby.stories.lawarnawiyaye.R;

public final class Resources {

	public static final int APP_NAME = R.string.app_name;

}
