/*
 * Holds one shipment's tracking result as parsed from JSON: carrier name, number, phone, a numeric
 * status and the list of trace steps. Two fields marked to be ignored carry order data that the
 * presenter copies in after a fetch.
 */
package com.telvira.express.bean;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.util.ArrayList;

public class ExpressInfo extends BaseResponse {

    @JsonField(name = "expTextName")
    public String companyName;

    @JsonField(name = "mailNo")
    public String trackingNumber;

    @JsonField(name = "tel")
    public String telephone;

    @JsonField(name = "status")
    private int status;

    @JsonField(name = "data")
    public ArrayList<ExpressTrace> traces;

    /**
     * Not read from JSON; LogisticsPresenter sets it to the order picture extra after a successful
     * fetch, and expressLabel to the goods count.
     */
    @JsonIgnore
    public String expressCode;

    @JsonIgnore
    public String expressLabel;

    /**
     * Maps status codes -1 through 10 to display labels; any other code, for example 11, falls out
     * of the switch and gets the same label as code 1.
     */
    public String getStatusText() {
        switch (status) {
            case -1:
                return "待查询";
            case 0:
                return "查询异常";
            case 1:
                return "暂无记录";
            case 2:
                return "在途中";
            case 3:
                return "派送中";
            case 4:
                return "已签收";
            case 5:
                return "用户拒签";
            case 6:
                return "疑难件";
            case 7:
                return "无效单";
            case 8:
                return "超时单";
            case 9:
                return "签收失败";
            case 10:
                return "退回";
        }
        return "暂无记录";
    }
}
