/*
 * Plain holder for ad identifiers and unit ids. Every getter maps a null field to an empty string,
 * so callers can test with isEmpty instead of a null check. The setters store whatever they are
 * given, including null.
 */
package com.syderia.camera.http.bean;

/**
 * @Description 广告配置信息
 */
public class AdConfigInfo {
    private String adId;
    private String bannerUnit;
    private String chapingUnit;
    private String jiliUnit;
    private String kaipingUnit;
    /**
     * Kept as a raw string; no decoding happens in this class.
     */
    private String oaidcertificate;
    private String kaipingDDUnit;
    private String adKey;

    /**
     * An empty string means the value was never set or was set to null; for example, after
     * setAdId(null), getAdId() returns "".
     */
    public String getAdId() {
        return adId == null ? "" : adId;
    }

    public String getBannerUnit() {
        return bannerUnit == null ? "" : bannerUnit;
    }

    public String getChapingUnit() {
        return chapingUnit == null ? "" : chapingUnit;
    }

    public String getJiliUnit() {
        return jiliUnit == null ? "" : jiliUnit;
    }

    public String getKaipingUnit() {
        return kaipingUnit == null ? "" : kaipingUnit;
    }

    public String getOaidcertificate() {
        return oaidcertificate == null ? "" : oaidcertificate;
    }

    public String getKaipingDDUnit() {
        return kaipingDDUnit == null ? "" : kaipingDDUnit;
    }

    public String getAdKey() {
        return adKey == null ? "" : adKey;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerUnit(String bannerUnit) {
        this.bannerUnit = bannerUnit;
    }

    public void setChapingUnit(String chapingUnit) {
        this.chapingUnit = chapingUnit;
    }

    public void setJiliUnit(String jiliUnit) {
        this.jiliUnit = jiliUnit;
    }

    public void setKaipingUnit(String kaipingUnit) {
        this.kaipingUnit = kaipingUnit;
    }

    public void setOaidcertificate(String oaidcertificate) {
        this.oaidcertificate = oaidcertificate;
    }

    public void setKaipingDDUnit(String kaipingDDUnit) {
        this.kaipingDDUnit = kaipingDDUnit;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }
}
