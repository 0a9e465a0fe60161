/*
 * Exposes R.style.AppTheme as the int constant DEFAULT.
 */
package res;

import org.seltevo.niger.kby.stories.lawarnawiyaye.R;

public final class Themes {

	public static final int DEFAULT = R.style.AppTheme;

}
