/*
 * Test application that installs a synchronously running test WorkManager before the app's
 * onCreate, so the refresh scheduling there goes to that instance.
 */
package org.seltevo.niger.kby.stories.lawarnawiyaye;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

public class TestAppApplication extends AppApplication {


	@Override
	public void onCreate() {
		WorkManagerTestInitHelper.initializeTestWorkManager(this,
				new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
		super.onCreate();
	}


}
