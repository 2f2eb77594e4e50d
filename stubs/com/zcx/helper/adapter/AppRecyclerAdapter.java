// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the framework's RecyclerView adapters; the app only holds references to one. */
public abstract class AppRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
