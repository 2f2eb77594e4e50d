/*
 * Carries one int list position, set at construction.
 */
package com.lc.ff51book.eventbus;


public class EnrollmentInEvent {

    public int position;

    public EnrollmentInEvent(int position) {
        this.position = position;
    }
}
