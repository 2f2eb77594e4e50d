package com.lc.ff51book.push;

import android.content.Context;

/**
 * Push account binding: remembers which account (the user's phone) this device receives pushes
 * for. No push service runs on this host, so the account is only kept.
 */
public class AliCloudManager {

    public static void bindAccount(Context context, String account) {
        context.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putString("account", account).apply();
    }
}
