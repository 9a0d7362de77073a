/*
 * Totals for one member as strings; the consumption screen shows sumMoney on its first tab and
 * rebateMoney on its second.
 */
package com.telvira.zhuzhuwang.business.member.records;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class MemberSummary extends BaseResponse {

    @JsonField(name = "sumMoney")
    public String sumMoney;

    @JsonField(name = "rebateMoney")
    public String rebateMoney;
}
