/*
 * Wraps one int state code for a course detail video.
 */
package com.lc.ff51book.eventbus;


public class CourseDetailVideoStatus {

    public int state;

    public CourseDetailVideoStatus(int state) {
        this.state = state;
    }
}
