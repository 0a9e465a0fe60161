/*
 * Configures the application. The FIREBASE push provider gets a FirebaseNotifier bound to this
 * application, any other provider gets null, and the theme and app name come from fixed resource
 * ids.
 */
package org.seltevo.niger.kby.stories.lawarnawiyaye;

import res.Resources;
import res.Themes;

import core.Feed;

import firebase.FirebaseNotifier;

import base.BaseApplication;

import push.PushConfig;
import push.PushProvider;

public class AppApplication extends BaseApplication {


	@Override
	public Feed createPushNotifier(PushConfig config) {
		return (config.getProvider() == PushProvider.FIREBASE ? new FirebaseNotifier(this) : null);
	}


	@Override
	public int getThemeId() {
		return Themes.DEFAULT;
	}


	@Override
	public int getAppNameId() {
		return Resources.APP_NAME;
	}


}
