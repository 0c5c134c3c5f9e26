/*
 * Holds a mortgage calculation result, with every value kept as a string: five tax amounts, the
 * down payment and its rate, the total, and two groups of loan term, rate and amount fields. The
 * getters and setters store and return the raw strings with no checks or formatting, so any
 * parsing is left to the caller. getTotalLoan is the only computed value, and it reads just loan1
 * and loan2.
 */
package com.evdevex.ershoufang.bean;

import android.text.TextUtils;

public class CalculateResult {

    /*商业贷款*/
    private String taxation1;
    /*公积金贷款*/
    private String taxation2;
    /*契税*/
    private String taxation3;
    /*营业税*/
    private String taxation4;
    /*个人所得税*/
    private String taxation5;

    /*首付*/
    private String shoufu_price;
    /*贷款利率（首付详情）*/
    private String shoufu_lilv;

    /*总额*/
    private String house_price2;

    /*贷款期限1*/
    private String loan_year1;
    /*贷款利率1*/
    private String loan_rate1;
    /*贷款金额1*/
    private String loan1;
    /*贷款金额2*/
    private String loan_price2;

    /*贷款金额3*/
    private String loan_price3;
    /*贷款期限2*/
    private String loan_year2;
    /*贷款利率2*/
    private String loan_rate2;
    /*贷款金额4*/
    private String loan2;

    public String getTaxation1() {
        return taxation1;
    }

    public void setTaxation1(String taxation1) {
        this.taxation1 = taxation1;
    }

    public String getTaxation2() {
        return taxation2;
    }

    public void setTaxation2(String taxation2) {
        this.taxation2 = taxation2;
    }

    public String getTaxation3() {
        return taxation3;
    }

    public void setTaxation3(String taxation3) {
        this.taxation3 = taxation3;
    }

    public String getTaxation4() {
        return taxation4;
    }

    public void setTaxation4(String taxation4) {
        this.taxation4 = taxation4;
    }

    public String getTaxation5() {
        return taxation5;
    }

    public void setTaxation5(String taxation5) {
        this.taxation5 = taxation5;
    }

    public String getShoufu_price() {
        return shoufu_price;
    }

    public void setShoufu_price(String shoufu_price) {
        this.shoufu_price = shoufu_price;
    }

    public String getShoufu_lilv() {
        return shoufu_lilv;
    }

    public void setShoufu_lilv(String shoufu_lilv) {
        this.shoufu_lilv = shoufu_lilv;
    }

    public String getHouse_price2() {
        return house_price2;
    }

    public void setHouse_price2(String house_price2) {
        this.house_price2 = house_price2;
    }

    public String getLoan_year1() {
        return loan_year1;
    }

    public void setLoan_year1(String loan_year1) {
        this.loan_year1 = loan_year1;
    }

    public String getLoan_rate1() {
        return loan_rate1;
    }

    public void setLoan_rate1(String loan_rate1) {
        this.loan_rate1 = loan_rate1;
    }

    public String getLoan_price2() {
        return loan_price2;
    }

    public void setLoan_price2(String loan_price2) {
        this.loan_price2 = loan_price2;
    }

    public String getLoan_price3() {
        return loan_price3;
    }

    public void setLoan_price3(String loan_price3) {
        this.loan_price3 = loan_price3;
    }

    public String getLoan_year2() {
        return loan_year2;
    }

    public void setLoan_year2(String loan_year2) {
        this.loan_year2 = loan_year2;
    }

    public String getLoan_rate2() {
        return loan_rate2;
    }

    public void setLoan_rate2(String loan_rate2) {
        this.loan_rate2 = loan_rate2;
    }

    /**
     * Returns the raw string, which may be null or empty; getTotalLoan is where it gets parsed.
     */
    public String getLoan1() {
        return loan1;
    }

    public void setLoan1(String loan1) {
        this.loan1 = loan1;
    }

    public String getLoan2() {
        return loan2;
    }

    public void setLoan2(String loan2) {
        this.loan2 = loan2;
    }

    /**
     * Adds loan1 and loan2 as doubles. loan_price2 and loan_price3 play no part in it. For
     * example, loan1 "300000" and an empty loan2 give 300000.0.
     */
    public double getTotalLoan() {
        double result = 0;
        try {
            // Null or empty strings are replaced with "0" before parsing, so a blank loan adds
            // nothing instead of making parseDouble throw.
            double loan_1 = Double.parseDouble(TextUtils.isEmpty(loan1) ? "0" : loan1);
            double loan_2 = Double.parseDouble(TextUtils.isEmpty(loan2) ? "0" : loan2);
            // This line is reached only when both strings parse, so a partial sum is never stored.
            result = loan_1 + loan_2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
