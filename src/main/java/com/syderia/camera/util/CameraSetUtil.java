/*
 * Persists the chosen picture definition in SharedPreUtil as one of three string values, and maps
 * it to an index of 0, 1 or 2.
 */
package com.syderia.camera.util;

public class CameraSetUtil {

    public static final String VALUE_DEFINITION_TYPE1 = "value_definition_type1";

    public static final String VALUE_DEFINITION_TYPE2 = "value_definition_type2";

    public static final String VALUE_DEFINITION_TYPE3 = "value_definition_type3";

    public static final String KEY_DEFINITION_GQ = "key_definition_gq";

    public static int getDefinitionType() {

        String value = SharedPreUtil.getInstance().getString(KEY_DEFINITION_GQ);

        // A missing or unrecognised value reads as 0, even though initDefinition and
        // switchDefinition both write the second value, which reads as 1.
        if (value == null) {
            return 0;
        } else if (value.equals(VALUE_DEFINITION_TYPE1)) {
            return 0;
        } else if (value.equals(VALUE_DEFINITION_TYPE2)) {
            return 1;
        } else if (value.equals(VALUE_DEFINITION_TYPE3)) {
            return 2;
        }

        return 0;
    }


    public static void initDefinition()
    {
        String value = SharedPreUtil.getInstance().getString(KEY_DEFINITION_GQ);
        // Writes the default only when nothing is stored, so an existing choice survives every
        // call.
        if (value==null) {
            SharedPreUtil.getInstance().putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE2);
        }

    }

    public static void switchDefinition() {

        String value = SharedPreUtil.getInstance().getString(KEY_DEFINITION_GQ);

        // Cycles type1 to type2 to type3 and back. A stored type3 becomes type1, which
        // getDefinitionType then reports as 0; missing or unknown values restart at type2.
        if (value == null) {
            SharedPreUtil.getInstance().putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE2);
        } else if (value.equals(VALUE_DEFINITION_TYPE1)) {

            SharedPreUtil.getInstance().putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE2);

        } else if (value.equals(VALUE_DEFINITION_TYPE2)) {

            SharedPreUtil.getInstance().putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE3);

        } else if (value.equals(VALUE_DEFINITION_TYPE3)) {

            SharedPreUtil.getInstance().putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE1);

        } else {
            SharedPreUtil.getInstance().putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE2);
        }
    }
}
