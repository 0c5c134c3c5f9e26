/*
 * Viewing-record entry that adds a record id, a time and tags to BaseHouseBean. It implements
 * BaseCheckAdapter.Check, so each item also carries a checked flag.
 */
package com.evdevex.ershoufang.bean;

import com.evdevex.ershoufang.base.BaseCheckAdapter;

import java.util.List;

public class MyRecordBean extends BaseHouseBean implements BaseCheckAdapter.Check {

    /*看房记录id*/
    private String a_id;

    /*时间*/
    private String a_ctime;

    /*房子标签信息*/
    private List<LidsBean> lids;

    /**
     * Starts false and changes only through setCheck.
     */
    private boolean isCheck;

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    /**
     * The time stays as the raw string; no date parsing happens here.
     */
    public String getA_ctime() {
        return a_ctime;
    }

    public void setA_ctime(String a_ctime) {
        this.a_ctime = a_ctime;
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
}
