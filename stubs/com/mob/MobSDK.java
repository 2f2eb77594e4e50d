// Stand-in for the MobSDK host (com.mob, not served): takes the privacy-policy answer, written from the app's calls.
package com.mob;

public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) callback.onComplete(null);
    }
}
