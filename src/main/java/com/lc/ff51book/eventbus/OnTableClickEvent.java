/*
 * Carries one EventType value, given at construction. The nested enum lists the ten allowed
 * values.
 */
package com.lc.ff51book.eventbus;


public class OnTableClickEvent {
    public EventType eventType;

    public enum EventType {
        STOREHOME, ALL_GOODS, NEW, DYNAMIC, RECOMMEND, VOLUME, PRICE_LTOH, PRICE_HOLT, SINGLEFORM, GLIDEFORM
    }

    public OnTableClickEvent(EventType eventType) {
        this.eventType = eventType;
    }
}
