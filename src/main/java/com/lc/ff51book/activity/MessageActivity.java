package com.lc.ff51book.activity;

/**
 * The message list: NewMessageActivity, which reads the same "status" extra its callers put.
 */
public class MessageActivity extends NewMessageActivity {
}
