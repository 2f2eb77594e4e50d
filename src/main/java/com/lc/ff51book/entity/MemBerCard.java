/*
 * Member card record: mark, nickname, rank name, usable money, card number, pay state and growth
 * value.
 */
package com.lc.ff51book.entity;

public class MemBerCard {


    public String mark;
    public String nickname;
    public String rank_name;
    public String usable_money;
    public String card_number;
    public String pay_state;
    public String growth_value;
}
