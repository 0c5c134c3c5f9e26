/*
 * Carries the option sets that house attributes are chosen from: five category groups, a list of
 * villages, and one list of Classify options for each room kind (rooms, halls, kitchens, toilets,
 * balconies). The class is Serializable, so Java serialization can write it whole. That works only
 * if the BaseCategoryBean and VillageBean values it holds are serializable too. The accessors
 * return the stored references as they are, so a list that was never set comes back null.
 */
package com.evdevex.ershoufang.bean;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {

    /*朝向*/
    private BaseCategoryBean direction;

    /*装修*/
    private BaseCategoryBean decoration;

    /*产证*/
    private BaseCategoryBean property;

    /*关系*/
    private BaseCategoryBean relation;

    /*产权*/
    private BaseCategoryBean production;

    /*小区*/
    private List<VillageBean> village;


    /*房间数*/
    private List<Classify> house_room;

    /*厅数*/
    private List<Classify> house_office;

    /*厨数*/
    private List<Classify> house_hutch;

    /*卫数*/
    private List<Classify> house_toilet;

    /*阳台数*/
    private List<Classify> house_balcony;

    public BaseCategoryBean getDirection() {
        return direction;
    }

    public void setDirection(BaseCategoryBean direction) {
        this.direction = direction;
    }

    public BaseCategoryBean getDecoration() {
        return decoration;
    }

    public void setDecoration(BaseCategoryBean decoration) {
        this.decoration = decoration;
    }

    public BaseCategoryBean getProperty() {
        return property;
    }

    public void setProperty(BaseCategoryBean property) {
        this.property = property;
    }

    public BaseCategoryBean getRelation() {
        return relation;
    }

    public void setRelation(BaseCategoryBean relation) {
        this.relation = relation;
    }

    public BaseCategoryBean getProduction() {
        return production;
    }

    public void setProduction(BaseCategoryBean production) {
        this.production = production;
    }

    /**
     * Returns the same list object that was set, not a copy, so changes to it show up in this
     * Category.
     */
    public List<VillageBean> getVillage() {
        return village;
    }

    public void setVillage(List<VillageBean> village) {
        this.village = village;
    }

    /**
     * Returns null until a list is set, so check for null before iterating.
     */
    public List<Classify> getHouse_room() {
        return house_room;
    }

    public void setHouse_room(List<Classify> house_room) {
        this.house_room = house_room;
    }

    public List<Classify> getHouse_office() {
        return house_office;
    }

    public void setHouse_office(List<Classify> house_office) {
        this.house_office = house_office;
    }

    public List<Classify> getHouse_hutch() {
        return house_hutch;
    }

    public void setHouse_hutch(List<Classify> house_hutch) {
        this.house_hutch = house_hutch;
    }

    public List<Classify> getHouse_toilet() {
        return house_toilet;
    }

    public void setHouse_toilet(List<Classify> house_toilet) {
        this.house_toilet = house_toilet;
    }

    public List<Classify> getHouse_balcony() {
        return house_balcony;
    }

    public void setHouse_balcony(List<Classify> house_balcony) {
        this.house_balcony = house_balcony;
    }

    /**
     * 户型分类选项（名称和数值）
     */
    public static class Classify implements Serializable {

        /**
         * Label for the option, which toString also returns.
         */
        private String name;
        /**
         * Integer paired with the label. It is stored and returned unchanged.
         */
        private int value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Returns only the name, so any view that renders items through toString shows the option
         * label instead of the default class name and hash. A null name makes this return null.
         */
        @Override
        public String toString() {
            return name;
        }
    }

}
