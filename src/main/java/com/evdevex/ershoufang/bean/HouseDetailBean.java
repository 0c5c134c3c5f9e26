/*
 * The full detail of one house as the server returns it: listing facts, media, community, metro,
 * loan and tax results, the bottom buttons and the fields filled in the publish form. Every field
 * has a getter and none has a setter, so the whole object is read-only once parsed.
 */
package com.evdevex.ershoufang.bean;

import java.util.List;

/**
 * 房源详情
 */
public class HouseDetailBean {

    /*房源id*/
    private String id;

    /*发布人id，0 为平台房源*/
    private String uid;

    /*标题*/
    private String house_title;

    /*平台房源的标志*/
    private String house_logo;

    /*平台房源的来源*/
    private String house_source;

    /*视频*/
    private String video_path;

    /*视频封面*/
    private String cover_url;

    /*相册*/
    private List<AlbumBean> album;

    /*小区*/
    private VillageBean village;

    /*总价*/
    private String price;

    /*单价*/
    private String unitprice;

    /*面积*/
    private String acreage;

    /*房间数*/
    private String house_room;

    /*厅数*/
    private String house_office;

    /*厨、卫、阳台数*/
    private String house_hutch, house_toilet, house_balcony;

    /*朝向*/
    private String house_direction;

    /*楼层*/
    private String floors;

    /*总楼层*/
    private String sfloors;

    /*装修*/
    private String house_decoration;

    /*产权*/
    private String house_property;

    /*年代*/
    private String years;

    /*产证年限*/
    private String house_production;

    /*是否唯一 1 是*/
    private String isonly;

    /*房源位置*/
    private String area_name;

    /*买入价*/
    private String byprice;

    /*附近地铁*/
    private List<VillageMetro> village_metro;

    /*业主自评*/
    private String assess1;

    /*平台点评*/
    private String assess2;

    /*户型格局*/
    private String housedesc;

    /*户型图*/
    private String house_style_pic;

    /*贷款*/
    private CalculateResult loan;

    /*税费*/
    private CalculateResult taxation;

    /*预约说明*/
    private String rule_house;

    /*预约时间说明*/
    private String times_name;

    /*底部按钮*/
    private List<ButtonAction> button;

    /*发布表单所填：1 自己的房子，2 朋友的房子；与业主关系；联系人、朋友姓名和电话；楼栋、单元、室*/
    private String type, house_relation, name, friend_name, friend_phone, dong, danyuan, shi;

    public String getId() {
        return id;
    }

    /**
     * The value "0" marks a platform listing rather than one published by a user, and house_logo
     * and house_source apply to that case.
     */
    public String getUid() {
        return uid;
    }

    public String getHouse_title() {
        return house_title;
    }

    public String getHouse_logo() {
        return house_logo;
    }

    public String getHouse_source() {
        return house_source;
    }

    public String getVideo_path() {
        return video_path;
    }

    public String getCover_url() {
        return cover_url;
    }

    /**
     * The album pictures are AlbumBean objects, so they can be passed on as Parcelable or
     * Serializable.
     */
    public List<AlbumBean> getAlbum() {
        return album;
    }

    public VillageBean getVillage() {
        return village;
    }

    /**
     * The total price, the unit price and the area are all kept as strings, without units.
     */
    public String getPrice() {
        return price;
    }

    public String getUnitprice() {
        return unitprice;
    }

    public String getAcreage() {
        return acreage;
    }

    public String getHouse_room() {
        return house_room;
    }

    public String getHouse_office() {
        return house_office;
    }

    /**
     * The kitchen, bathroom and balcony counts are declared together on one line but have separate
     * getters.
     */
    public String getHouse_hutch() {
        return house_hutch;
    }

    public String getHouse_toilet() {
        return house_toilet;
    }

    public String getHouse_balcony() {
        return house_balcony;
    }

    public String getHouse_direction() {
        return house_direction;
    }

    /**
     * floors is the house's own floor and sfloors is the building's total number of floors.
     */
    public String getFloors() {
        return floors;
    }

    public String getSfloors() {
        return sfloors;
    }

    public String getHouse_decoration() {
        return house_decoration;
    }

    public String getHouse_property() {
        return house_property;
    }

    public String getYears() {
        return years;
    }

    public String getHouse_production() {
        return house_production;
    }

    /**
     * The value "1" means yes. Any other value, including null, means no.
     */
    public String getIsonly() {
        return isonly;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getByprice() {
        return byprice;
    }

    /**
     * Each entry pairs a line name (c_name) with a station name (d_name).
     */
    public List<VillageMetro> getVillage_metro() {
        return village_metro;
    }

    /**
     * assess1 is the owner's own review and assess2 is the platform's review.
     */
    public String getAssess1() {
        return assess1;
    }

    public String getAssess2() {
        return assess2;
    }

    public String getHousedesc() {
        return housedesc;
    }

    public String getHouse_style_pic() {
        return house_style_pic;
    }

    /**
     * Loan and tax results share the CalculateResult type.
     */
    public CalculateResult getLoan() {
        return loan;
    }

    public CalculateResult getTaxation() {
        return taxation;
    }

    public String getRule_house() {
        return rule_house;
    }

    public String getTimes_name() {
        return times_name;
    }

    /**
     * The server decides which buttons show, and in what order and color.
     */
    public List<ButtonAction> getButton() {
        return button;
    }

    /**
     * The value "1" means the owner's own house and "2" means a friend's house. The fields from
     * here down hold what was entered in the publish form.
     */
    public String getType() {
        return type;
    }

    public String getHouse_relation() {
        return house_relation;
    }

    public String getName() {
        return name;
    }

    public String getFriend_name() {
        return friend_name;
    }

    /**
     * The friend fields apply when the type is "2".
     */
    public String getFriend_phone() {
        return friend_phone;
    }

    /**
     * The building, unit and room numbers are kept as separate strings.
     */
    public String getDong() {
        return dong;
    }

    public String getDanyuan() {
        return danyuan;
    }

    public String getShi() {
        return shi;
    }

    /**
     * 附近地铁：线路和站点
     */
    public static class VillageMetro {

        /*线路*/
        private String c_name;

        /*站点*/
        private String d_name;

        /**
         * The line name.
         */
        public String getC_name() {
            return c_name;
        }

        /**
         * The station name.
         */
        public String getD_name() {
            return d_name;
        }
    }

    /**
     * A bottom button the server defines: action is consult, addorder, addplace or claimhouse.
     */
    public static class ButtonAction {

        /*名字*/
        private String name;

        /*颜色*/
        private String color;

        /*动作*/
        private String action;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        /**
         * Callers choose what to do by comparing this string.
         */
        public String getAction() {
            return action;
        }
    }
}
