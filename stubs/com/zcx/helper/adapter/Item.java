// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.adapter;

import java.io.Serializable;

/** Base of the app's list items; items travel in Intents, so it is Serializable. */
public class Item implements Serializable {
}
