/*
 * Holds a superior's id, nickname and avatar.
 */
package com.lc.ff51book.entity;

public class GoodDistributiorInfo {

    public String superiorId;
    public String nickname;
    public String avatar;
}
