package com.lc.ff51book.view.homebanner;

/**
 * Makes a new holder for each banner page.
 */
public abstract class MYHolderCreator<VH extends MYViewHolder> {
    public abstract VH createViewHolder();
}
