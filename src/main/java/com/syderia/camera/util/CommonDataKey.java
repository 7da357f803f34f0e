/*
 * String key constants and one check over them. The keys name flags for the lead page, main and
 * other page windows, ads, rewards and first open; paired jiesuo date strings for four types; the
 * xieyi flag; a local OAID; and the version code. Each constant's name ends in the type of its
 * value, and the POSTFIX_ constants give those type suffixes as strings. isBoolKey tells a caller
 * whether a key is one of the ad, window and first-open flags it lists.
 */
package com.syderia.camera.util;

import android.text.TextUtils;

public class CommonDataKey {

    public static final String VERSION_CODE_INT = "version_code";
    public static final String NOLEADPAGE_BOOL = "NoLeadpage_bool";//是否开启引导页
    public static final String MAINPAGEWINDOWA_BOOL = "MainPageWindowA_bool";
    public static final String OTHERPAGEWINDOWB_BOOL = "OtherPageWindowB_bool";
    public static final String OTHERPAGEWINDOWC_BOOL = "OtherPageWindowC_bool";

    public static final String FULLSCREENAD_BOOL = "FullScreenAD_bool";//是否开启插屏
    public static final String BANNERAD_BOOL = "BannerAD_bool";//是否开启banner
    public static final String FRISTOPEN_BOOL = "fristopen_bool";
    public static final String DOUBLEAD_BOOL = "DoubleAD_bool";

    public static final String FORCELOADAD_BOOL = "ForceloadAD_bool";//是否开启强制开启广告
    public static final String REWARDA_BOOL = "RewardA_bool";
    public static final String REWARDB_BOOL = "RewardB_bool";

    /**
     * Type suffixes as strings. Several key values end in one of these, such as "BannerAD_bool",
     * but "version_code", "is_look_xieyi" and "local_oaid" end in none.
     */
    public static final String POSTFIX_STR = "_str";
    public static final String POSTFIX_BOOL = "_bool";
    public static final String POSTFIX_DOUBLE = "_double";
    public static final String POSTFIX_INT = "_int";
    public static final String POSTFIX_LONG = "_long";
    public static final String POSTFIX_FLOAT = "_float";
    public static final String POSTFIX_OBJECT = "_object";

    //水印相关参数
    public static final String JIESUO_DATE_ONE_STR_TYPE1 = "jiesuo_date_one_type1_str";
    public static final String JIESUO_DATE_TWO_STRTYPE1 = "jiesuo_date_two_type1_str";
    public static final String JIESUO_DATE_ONE_STR_TYPE2 = "jiesuo_date_one_type2_str";
    public static final String JIESUO_DATE_TWO_STRTYPE2 = "jiesuo_date_two_type2_str";
    public static final String JIESUO_DATE_ONE_STR_TYPE3 = "jiesuo_date_one_type3_str";
    public static final String JIESUO_DATE_TWO_STRTYPE3 = "jiesuo_date_two_type3_str";
    public static final String JIESUO_DATE_ONE_STR_TYPE4 = "jiesuo_date_one_type4_str";
    public static final String JIESUO_DATE_TWO_STRTYPE4 = "jiesuo_date_two_type4_str";

    public static final  String IS_LOOK_XIEYI_BOOL="is_look_xieyi";

    public static final  String LOCAL_OAID_STR="local_oaid";

    /**
     * Matches by exact equality against the ten listed keys, not by the _bool suffix. For example,
     * "DoubleAD_bool" gives true, while "NoLeadpage_bool" and "is_look_xieyi" give false.
     */
    public static boolean isBoolKey(String key){
        // A null or empty key returns false before equals is reached, so a null key cannot throw
        // here.
        if (TextUtils.isEmpty(key)){
            return false;
        }
        return key.equals(FULLSCREENAD_BOOL) ||
                key.equals(FRISTOPEN_BOOL) ||
                key.equals(MAINPAGEWINDOWA_BOOL) ||
                key.equals(OTHERPAGEWINDOWB_BOOL) ||
                key.equals(OTHERPAGEWINDOWC_BOOL) ||
                key.equals(BANNERAD_BOOL) ||
                key.equals(DOUBLEAD_BOOL) ||
                key.equals(REWARDA_BOOL) ||
                key.equals(REWARDB_BOOL) ||
                key.equals(FORCELOADAD_BOOL);
    }
}
