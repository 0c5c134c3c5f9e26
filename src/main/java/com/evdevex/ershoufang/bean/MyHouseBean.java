/*
 * House entry that adds tag and album lists to BaseHouseBean. It implements
 * BaseCheckAdapter.Check, keeping the item's checked state in isCheck.
 */
package com.evdevex.ershoufang.bean;

import com.evdevex.ershoufang.base.BaseCheckAdapter;

import java.util.List;

public class MyHouseBean extends BaseHouseBean implements BaseCheckAdapter.Check {

    /*房子标签信息*/
    private List<LidsBean> lids;

    /*相册*/
    private List<AlbumBean> album;

    /**
     * Starts false. isCheck and setCheck read and write it for the check adapter.
     */
    private boolean isCheck;

    private String iscation;

    public List<LidsBean> getLids() {
        return lids;
    }

    public void setLids(List<LidsBean> lids) {
        this.lids = lids;
    }

    /**
     * Returns the stored list without copying it. It is null until set.
     */
    public List<AlbumBean> getAlbum() {
        return album;
    }

    public void setAlbum(List<AlbumBean> album) {
        this.album = album;
    }

    @Override
    public boolean isCheck() {
        return isCheck;
    }

    @Override
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getIscation() {
        return iscation;
    }

    public void setIscation(String iscation) {
        this.iscation = iscation;
    }
}
