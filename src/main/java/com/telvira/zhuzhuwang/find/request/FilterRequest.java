/*
 * A ListResponse subtype with no members of its own, used as the filter list's item type.
 */
package com.telvira.zhuzhuwang.find.request;

import com.telvira.resource.network.ListResponse;

public class FilterRequest extends ListResponse {
}
