// Stand-in for the Aliyun live room host (com.aliyun.roompaas, not served): the current user's id (one per process here), written from the app's calls.
package com.aliyun.roompaas.roombase;

import java.util.UUID;

public class Const {

    private static final String USER_ID = UUID.randomUUID().toString().substring(0, 8);

    public static String getCurrentUserId() {
        return USER_ID;
    }
}
