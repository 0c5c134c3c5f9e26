/*
 * House entry for an order that adds tags, order and viewer ids, an order type and make_name to
 * BaseHouseBean. It implements BaseCheckAdapter.Check, so each item also carries a checked flag.
 */
package com.evdevex.ershoufang.bean;

import com.evdevex.ershoufang.base.BaseCheckAdapter;

import java.util.List;

public class MyOrderBean extends BaseHouseBean implements BaseCheckAdapter.Check {

    /*房子标签信息*/
    private List<LidsBean> lids;

    /*看房订单ID
    * (a_type=1 时候为 a_orderid
    * a_type = 2 时候为 a_id)
    * */
    private String a_orderid;

    /*看房员ID*/
    private String a_uid;

    /*类型 1 是预约看房 2 是真实看房*/
    private String order_type;

    /**
     * Starts false. Only isCheck and setCheck read or change it.
     */
    private boolean isCheck;

    private String make_name;

    /**
     * Returned as a plain string with no parsing. According to the field comment, which kind of id
     * it holds depends on the type.
     */
    public String getA_orderid() {
        return a_orderid;
    }

    public void setA_orderid(String a_orderid) {
        this.a_orderid = a_orderid;
    }

    public String getA_uid() {
        return a_uid;
    }

    public void setA_uid(String a_uid) {
        this.a_uid = a_uid;
    }

    /**
     * The type is a string, so compare it with "1" or "2" as text, not as integers.
     */
    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public List<LidsBean> getLids() {
        return lids;
    }

    public void setLids(List<LidsBean> lids) {
        this.lids = lids;
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getMake_name() {
        return make_name;
    }

    public void setMake_name(String make_name) {
        this.make_name = make_name;
    }
}
