// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.fragment.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class NavigationManagerFactory {

    public static NavigationManager<Fragment> createV4(FragmentActivity activity, int containerId) {
        return new NavigationManager<>(activity.getSupportFragmentManager(), containerId);
    }
}
