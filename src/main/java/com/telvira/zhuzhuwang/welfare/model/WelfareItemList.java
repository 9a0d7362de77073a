/*
 * ListResponse subtype that adds a list of WelfareItem under items.
 */
package com.telvira.zhuzhuwang.welfare.model;

import com.telvira.resource.network.ListResponse;

import java.util.ArrayList;

public class WelfareItemList extends ListResponse {
    public ArrayList<WelfareItem> items;
}
