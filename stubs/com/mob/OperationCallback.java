// Stand-in for the MobSDK host (com.mob, not served): result callback, written from the app's calls.
package com.mob;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);

    public abstract void onFailure(Throwable t);
}
