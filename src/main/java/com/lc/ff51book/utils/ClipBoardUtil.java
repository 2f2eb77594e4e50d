/*
 * Reads the first clipboard item as text and clears the clipboard, turning a missing service, an
 * empty clip or an exception into an empty result instead of an error.
 */
package com.lc.ff51book.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class ClipBoardUtil {
    /**
     * Returns the first item's text, or "" when there is no service, no clip, no item or blank
     * text, so it never returns null. If getText() is null, String.valueOf turns it into the text
     * "null", which is returned.
     */
    public  static String paste(Context context){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        Log.i("i", "paste: " + clipboard);
        if(clipboard==null)
            return "" ;
        if(clipboard.getPrimaryClip()==null) {
            return "";
        }
        try {

            if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {


                if (clipboard.getPrimaryClip() != null && clipboard.getPrimaryClip().getItemCount() > 0 && clipboard.getPrimaryClip().getItemAt(0) != null) {
                    String password = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
                    if (!TextUtils.isEmpty(password)) {
                        return password;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Does nothing when there is no service or no current clip; otherwise it leaves an empty
     * plain-text clip as the primary clip.
     */
    public static void clear(Context context){

        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if(cm==null)
            return  ;
        if(cm.getPrimaryClip()==null) {
            return ;
        }
        try {
            cm.setPrimaryClip(cm.getPrimaryClip());
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
