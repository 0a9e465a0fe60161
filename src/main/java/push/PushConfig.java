/*
 * Holds the configured push provider, which is null when none is set.
 */
package push;

public class PushConfig {

	private final PushProvider provider;


	public PushConfig(PushProvider provider) {
		this.provider = provider;
	}


	public PushProvider getProvider() {
		return provider;
	}


}
