/*
 * Holds one configuration entry with the same fields as AdUnitBean, except vestId and configType,
 * but with a primitive configId and openFlag. When nothing sets them they read as 0 and false, so
 * an unset flag looks the same as an explicit false.
 */
package com.syderia.camera.http.bean;

public class XuanzeBean {
    private String channel;
    private String configCode;
    private int configId;
    private String customParam;
    private String name;
    private String numberVal;
    private boolean openFlag;
    private String remark;

    public String getChannel() {
        return channel;
    }

    public String getConfigCode() {
        return configCode;
    }

    public int getConfigId() {
        return configId;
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

    public String getRemark() {
        return remark;
    }

    /**
     * Uses the boolean getter style isOpenFlag, not getOpenFlag as in AdUnitBean; by JavaBeans
     * rules both still expose a property named openFlag.
     */
    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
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

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
