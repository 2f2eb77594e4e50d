/*
 * Pairs an Address with an int type code, both set at construction. The receiving code decides
 * what the type means.
 */
package com.lc.ff51book.eventbus;

import com.lc.ff51book.entity.Address;

public class AddressResult {

    public int type;
    public Address address;

    public AddressResult(int type, Address address) {
        this.type = type;
        this.address = address;
    }
}
