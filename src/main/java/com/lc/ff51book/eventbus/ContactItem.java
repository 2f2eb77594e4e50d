/*
 * Empty type with no fields or methods. Its class is its only content.
 */
package com.lc.ff51book.eventbus;


public class ContactItem {


}
