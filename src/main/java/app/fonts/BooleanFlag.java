/*
 * Holds one mutable on/off flag, false until set, readable as enabled or disabled.
 */
package app.fonts;

public class BooleanFlag {

	private boolean enabled = false;


	public boolean isDisabled() {
		return !isEnabled();
	}


	public boolean isEnabled() {
		return enabled;
	}


	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}


}
