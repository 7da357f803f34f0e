/*
 * Plain holder for one ad unit configuration entry, with a getter and setter for each field.
 * Unlike AdConfigInfo, its getters pass null through. configId and openFlag are boxed, so a field
 * absent from the source stays null rather than 0 or false. Callers must null-check getOpenFlag
 * before using it as a boolean, since unboxing null throws NullPointerException.
 */
package com.syderia.camera.http.bean;

/**
 * @Description 广告单元配置
 */
public class AdUnitBean {
    private String channel;
    private String configCode;
    /**
     * Integer rather than int, so a missing id is null instead of 0.
     */
    private Integer configId;
    private String configType;
    private String customParam;
    private String name;
    /**
     * Held as a String, so any numeric use needs parsing by the caller.
     */
    private String numberVal;
    private Boolean openFlag;
    private String remark;
    private String vestId;

    public String getChannel() {
        return channel;
    }

    public String getConfigCode() {
        return configCode;
    }

    public Integer getConfigId() {
        return configId;
    }

    public String getConfigType() {
        return configType;
    }

    public String getCustomParam() {
        return customParam;
    }

    public String getName() {
        return name;
    }

    public String getNumberVal() {
        return numberVal;
    }

    public Boolean getOpenFlag() {
        return openFlag;
    }

    public String getRemark() {
        return remark;
    }

    public String getVestId() {
        return vestId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public void setCustomParam(String customParam) {
        this.customParam = customParam;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberVal(String numberVal) {
        this.numberVal = numberVal;
    }

    public void setOpenFlag(Boolean openFlag) {
        this.openFlag = openFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVestId(String vestId) {
        this.vestId = vestId;
    }
}
