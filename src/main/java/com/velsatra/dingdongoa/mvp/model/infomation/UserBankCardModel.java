/*
 * Holds the result of a bank card lookup: a success flag, request id, card number, bank name, card
 * type, validity in year-month form as in the sample, and whether the card is flagged fake.
 * Getters and setters mirror the snake_case field names, so isIs_fake reads is_fake.
 */
package com.velsatra.dingdongoa.mvp.model.infomation;

public class UserBankCardModel {


    /**
     * success : true
     * bank_name : 兴业银行
     * card_type : 借记卡
     * valid_date : 2025-07
     * is_fake : false
     */

    public boolean success;
    /**
     * request_id and card_num are not in the sample above and stay null until set.
     */
    public String request_id;
    public String card_num;
    public String bank_name;
    public String card_type;
    public String valid_date;
    public boolean is_fake;

    public boolean isSuccess() {
        return success;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getValid_date() {
        return valid_date;
    }

    /**
     * The accessor name is the is prefix plus the field name is_fake.
     */
    public boolean isIs_fake() {
        return is_fake;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }

    public void setIs_fake(boolean is_fake) {
        this.is_fake = is_fake;
    }
}
