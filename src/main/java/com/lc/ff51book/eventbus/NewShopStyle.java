/*
 * Carries a type code with at most one of two style items. Which one is set depends on the
 * constructor used.
 */
package com.lc.ff51book.eventbus;

import com.lc.ff51book.recycler.item.ShopStyleItem;
import com.lc.ff51book.recycler.item.ShopStyleSmallItem;

public class NewShopStyle {

    public int type;

    public ShopStyleItem styleItem;

    public ShopStyleSmallItem smallItem;

    /**
     * Only styleItem is set here, so smallItem stays null.
     */
    public NewShopStyle(int type, ShopStyleItem styleItem) {
        this.type = type;
        this.styleItem = styleItem;
    }

    /**
     * Only smallItem is set here, so styleItem stays null.
     */
    public NewShopStyle(int type, ShopStyleSmallItem smallItem) {
        this.type = type;
        this.smallItem = smallItem;
    }

    /**
     * Both items stay null here; only the type is set.
     */
    public NewShopStyle(int type) {
        this.type = type;
    }
}
