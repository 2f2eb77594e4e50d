// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.fragment.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Shows one fragment per class in a container, creating each on first use and hiding the others. */
public class NavigationManager<F extends Fragment> {

    private final FragmentManager manager;
    private final int containerId;

    NavigationManager(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    public F show(Class<? extends F> cls) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment f : manager.getFragments()) {
            if (f.getId() == containerId && !cls.getName().equals(f.getTag())) {
                transaction.hide(f);
            }
        }
        Fragment shown = manager.findFragmentByTag(cls.getName());
        if (shown == null) {
            try {
                shown = cls.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + cls.getName(), e);
            }
            transaction.add(containerId, shown, cls.getName());
        } else {
            transaction.show(shown);
        }
        transaction.commitNowAllowingStateLoss();
        return cls.cast(shown);
    }
}
