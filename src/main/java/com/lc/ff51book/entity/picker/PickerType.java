/*
 * Enumerates the kinds of choice list that a picker can be opened for.
 */
package com.lc.ff51book.entity.picker;


public enum PickerType {
    IDENTITY,
    PROVINCE,
    COMPANY_IDENTITY,
    RELEVANCY_COMPANY,
    DIVISION,
    PAYTYPE,
    SELECT_CITY;
}
