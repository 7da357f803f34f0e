// Stand-in for the AMap search SDK (not served by any registry here): part of a small working
// POI search over a local data file. The error the search constructor declares.
package com.amap.api.services.core;

public class AMapException extends Exception {
}
