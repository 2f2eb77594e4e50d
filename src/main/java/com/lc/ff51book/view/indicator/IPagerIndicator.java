package com.lc.ff51book.view.indicator;

import android.view.View;

import java.util.List;

/**
 * The mark under the tab of the page shown.
 */
public interface IPagerIndicator {
    /** The title views, in order, once they are laid out. */
    void onTitlesLaidOut(List<View> titles);

    void onPageScrolled(int position, float positionOffset);
}
