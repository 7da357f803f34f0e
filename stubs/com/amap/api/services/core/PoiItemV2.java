// Stand-in for the AMap search SDK (not served by any registry here): part of a small working
// POI search over a local data file. One place, as read from poisearch/poi_data.json.
package com.amap.api.services.core;

public class PoiItemV2 {

    private String title;
    private String cityName;
    private String adName;
    private String snippet;
    private LatLonPoint latLonPoint;

    public String getTitle() {
        return title;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
