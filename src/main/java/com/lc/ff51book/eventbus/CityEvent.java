/*
 * Wraps one city name string that is passed in at construction.
 */
package com.lc.ff51book.eventbus;


public class CityEvent {
    public String city;

    public CityEvent(String city) {
        this.city = city;
    }
}
