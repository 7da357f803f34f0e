// Stand-in for the AMap search SDK (not served by any registry here): a small working replacement
// of its POI search over a local data file (poi_data.json next to this class): places whose
// title or snippet holds the keyword, within the bound's radius, nearest first, one page.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearchV2 {

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Page numbers start at 0. The page is answered on the main looper with rCode 1000.
     */
    public void searchPOIAsyn() {
        // The file is read and filtered on the calling thread and only the callback is posted,
        // whereas the SDK runs the whole search off the calling thread.
        List<PoiItemV2> places;
        try (Reader reader = new InputStreamReader(PoiSearchV2.class.getResourceAsStream("poi_data.json"), StandardCharsets.UTF_8)) {
            places = new Gson().fromJson(reader, new TypeToken<List<PoiItemV2>>() {
            }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ArrayList<PoiItemV2> found = new ArrayList<>();
        // A bound is required here: without setBound this loop throws NullPointerException,
        // whereas the SDK then searches by keyword and city.
        for (PoiItemV2 place : places) {
            if ((place.getTitle().contains(query.keyword) || place.getSnippet().contains(query.keyword))
                    && distance(bound.center, place.getLatLonPoint()) <= bound.radius) {
                found.add(place);
            }
        }
        if (bound.isDistanceSort) {
            found.sort(Comparator.comparingDouble(place -> distance(bound.center, place.getLatLonPoint())));
        }
        // pageSize stays 0 unless set, which gives an empty page; the SDK has a nonzero default
        // page size.
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        final PoiResultV2 result = new PoiResultV2(new ArrayList<>(found.subList(from, to)));
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, 1000));
    }

    /**
     * Haversine distance in metres.
     */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude()))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    public static class Query {

        private final String keyword;
        private int pageSize;
        private int pageNum;

        /**
         * The category is not searched: the data file has none.
         */
        public Query(String keyword, String ctgr) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radius;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResultV2 poiResultV2, int rCode);

        void onPoiItemSearched(PoiItemV2 poiItemV2, int i);
    }
}
