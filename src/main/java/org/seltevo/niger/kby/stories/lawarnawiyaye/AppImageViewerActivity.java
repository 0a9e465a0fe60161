/*
 * Image viewer activity whose behavior is all inherited from BaseImageViewerActivity, unchanged.
 */
package org.seltevo.niger.kby.stories.lawarnawiyaye;

import core.BaseImageViewerActivity;

public class AppImageViewerActivity extends BaseImageViewerActivity {


}
