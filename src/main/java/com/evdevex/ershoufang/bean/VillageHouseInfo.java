/*
 * House list result for one village. It extends BaseListResult of HouseInfo with the village id,
 * name and average price, all kept as strings.
 */
package com.evdevex.ershoufang.bean;

public class VillageHouseInfo extends BaseListResult<HouseInfo> {

    /*小区id*/
    private String villageid;

    /*小区名*/
    private String village_name;

    /*小区均价*/
    private String village_price;

    public String getVillageid() {
        return villageid;
    }

    public void setVillageid(String villageid) {
        this.villageid = villageid;
    }

    public String getVillage_name() {
        return village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    /**
     * The average price is a raw string, so parse it before doing any math.
     */
    public String getVillage_price() {
        return village_price;
    }

    public void setVillage_price(String village_price) {
        this.village_price = village_price;
    }
}
