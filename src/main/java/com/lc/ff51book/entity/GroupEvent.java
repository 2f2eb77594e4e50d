/*
 * Empty class with no fields or methods.
 */
package com.lc.ff51book.entity;

public class GroupEvent {
}
