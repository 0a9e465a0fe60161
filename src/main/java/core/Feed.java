package core;

/**
 * The push notifier that the app keeps from start.
 */
public interface Feed {

	void publish(String title, String body);

}
