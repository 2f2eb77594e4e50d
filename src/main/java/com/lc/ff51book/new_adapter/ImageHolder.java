/*
 * Holds a banner slide whose root view is itself the image; the constructor casts it, so any other
 * root view type throws ClassCastException.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
