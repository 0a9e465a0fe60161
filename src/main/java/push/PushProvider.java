/*
 * Push provider names that push.provider in app.properties may hold.
 */
package push;

public enum PushProvider {

	FIREBASE

}
