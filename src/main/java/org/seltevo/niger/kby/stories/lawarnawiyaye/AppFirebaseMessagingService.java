/*
 * Messaging service whose behavior is all inherited from BaseMessagingService, unchanged.
 */
package org.seltevo.niger.kby.stories.lawarnawiyaye;

import messaging.BaseMessagingService;

public class AppFirebaseMessagingService extends BaseMessagingService {


}
