// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.adapter;

/** An item of the cart. */
public class CarItem extends Item {
}
