/*
 * Carries either a tab category or a position. Each constructor sets only one of the two fields.
 */
package com.lc.ff51book.eventbus;


public class FjmdTableClickEvent {
    public int position;
    public EventType eventType;

    public enum EventType {
        AllCLASSFY, NEARSHOP, PAIXU, SHAIXUAN, GOODTYPECHOOSE,XIAOHUI
    }

    /**
     * Only eventType is set here, so position stays at 0.
     */
    public FjmdTableClickEvent(EventType eventType) {
        this.eventType = eventType;
    }

    /**
     * Only position is set here, so eventType stays null.
     */
    public FjmdTableClickEvent(int position){
        this.position = position;
    }
}
