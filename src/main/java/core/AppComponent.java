/*
 * Exposes the app definition and feed store that the application holds.
 */
package core;

import store.FeedStore;

public interface AppComponent {

	AppDefinition getAppDefinition();

	FeedStore getFeedStore();

}
