/*
 * Serializable time slot that pairs an hour with its time-range label.
 */
package com.lc.ff51book.entity.picker;

import java.io.Serializable;

public class TimeDataItem implements Serializable {

    public int hour = 0;
    public String time_data = "00:00-00:30";
    public int position;

    public TimeDataItem(int hour, String time_data) {
        position = position;
        this.hour = hour;
        this.time_data = time_data;
    }

    /**
     * Returns only the label, such as the default 00:00-00:30, so anything that prints the item
     * shows the range and not the hour.
     */
    @Override
    public String toString() {
        return this.time_data;
    }
}
