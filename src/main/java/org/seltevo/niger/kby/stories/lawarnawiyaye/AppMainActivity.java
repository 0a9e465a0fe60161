/*
 * Main activity whose behavior is all inherited from BaseMainActivity, unchanged.
 */
package org.seltevo.niger.kby.stories.lawarnawiyaye;

import base.BaseMainActivity;

public class AppMainActivity extends BaseMainActivity {


}
