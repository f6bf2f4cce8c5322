/*
 * Holds one place's sign-book summary: a place id, an address and two counts, all filled by the
 * single four-argument constructor.
 */
package com.velsatra.dingdongoa.mvp.model.signbook;

public class ListSignBooksModel {
    public String address;

    /**
     * These are public boxed Integer fields, so null can be assigned to them directly; the int
     * getters would then throw NullPointerException when unboxing.
     */
    public Integer placeId;
    public Integer numberOfFinnish=0;
    public Integer numberOfCurrent=0;

    public ListSignBooksModel(int placeId, int numberOfFinnish, int numberOfCurrent, String Address) {
        this.placeId = placeId;
        this.numberOfFinnish = numberOfFinnish;
        this.numberOfCurrent = numberOfCurrent;
        this.address = Address;
    }

    /**
     * Returns "" instead of null, so callers can display or concatenate the address without
     * checking it first.
     */
    public String getAddress() {
        return address == null ? "": address;
    }

    public int getNumberOfCurrent() {
        return numberOfCurrent;
    }

    public int getNumberOfFinnish() {
        return numberOfFinnish;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNumberOfCurrent(int numberOfCurrent) {
        this.numberOfCurrent = numberOfCurrent;
    }

    public void setNumberOfFinnish(int numberOfFinnish) {
        this.numberOfFinnish = numberOfFinnish;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }
}
