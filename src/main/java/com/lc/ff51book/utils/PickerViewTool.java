/*
 * Shows the pay-type items as a plain list dialog built from their names and hands the tapped one
 * to a callback.
 */
package com.lc.ff51book.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lc.ff51book.entity.picker.PayTypeItem;
import com.lc.ff51book.entity.picker.PickerType;
import com.lc.ff51book.interfaces.OnItemViewClickCallBack;

import java.util.List;

/**
 * Pickers: a list to choose one entry from.
 */
public class PickerViewTool {

    /** The chosen entry comes back with its position, name and item. */
    public static void showSelectPayTypePickerView(Context context, final List<PayTypeItem> items, PickerType type,
                                                   final OnItemViewClickCallBack callBack) {
        // names keeps the order of items, so the dialog's which index maps straight back to the
        // same item; an empty list gives a dialog with no rows.
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).name;
        }
        new AlertDialog.Builder(context).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A tap on a row also closes the dialog, as AlertDialog does for setItems lists.
                callBack.onItemViewClickCallBack(which, items.get(which).name, items.get(which));
            }
        }).show();
    }
}
