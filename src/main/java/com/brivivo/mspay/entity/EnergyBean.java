/*
 * Holds a charging site's name, info, coordinates and price tiers, read through getters, plus a
 * distance that a caller sets after working it out.
 */
package com.brivivo.mspay.entity;

import java.util.List;

/** One e-bike charging site as a list row: position and price tiers. */
public class EnergyBean {
    private String name;
    private String info;
    private double lat;
    private double lng;
    private float distance;
    /**
     * Reuses EnergySiteInfo's tier type, so amount is in hundredths of yuan per hour and power in
     * W here too.
     */
    private List<EnergySiteInfo.DataBean.PriceBean> price;

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public List<EnergySiteInfo.DataBean.PriceBean> getPrice() {
        return price;
    }
}
