/*
 * An order's details: order number, layout, area, price, cover picture, order name and consultant
 * contact, plus two nested lists. ServiceBean entries hold the service text. ItemBean entries are
 * the payment steps, each with its own payment number, amount and paid state. Every value, prices
 * and status included, is a string, so callers compare or parse them as text.
 */
package com.evdevex.ershoufang.bean;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailBean {

    /*订单号*/
    private String a_orderid;

    /*户型名*/
    private String house_name;

    /*面积*/
    private String acreage;

    /*总价*/
    private String price;

    /*封面图*/
    private String path;

    /*订单名*/
    private String name;

    /*顾问名*/
    private String c_name;

    /*顾问电话*/
    private String c_mobile;

    /*服务内容*/
    private List<ServiceBean> service_name;

    /*支付项：0 预付款，1 待付款*/
    private List<ItemBean> item;

    public String getA_orderid() {
        return a_orderid;
    }

    public String getHouse_name() {
        return house_name;
    }

    public String getAcreage() {
        return acreage;
    }

    public String getPrice() {
        return price;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getC_name() {
        return c_name;
    }

    public String getC_mobile() {
        return c_mobile;
    }

    public List<ServiceBean> getService_name() {
        return service_name;
    }

    /**
     * Per the field's rule, index 0 is the advance payment and index 1 the outstanding one; the
     * list is returned itself, not copied.
     */
    public List<ItemBean> getItem() {
        return item;
    }

    /**
     * 服务内容
     */
    public static class ServiceBean {

        /*内容*/
        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * 支付项
     */
    public static class ItemBean {

        /*支付单号*/
        private String sorderid;

        /*金额*/
        private String product_price;

        /*状态 0 未支付 1 已支付*/
        private String status;

        public String getSorderid() {
            return sorderid;
        }

        public String getProduct_price() {
            return product_price;
        }

        /**
         * Status is the string "0" or "1", so compare it with equals rather than as a number.
         */
        public String getStatus() {
            return status;
        }
    }
}
