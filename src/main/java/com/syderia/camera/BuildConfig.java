package com.syderia.camera;

/**
 * 自动生成的 BuildConfig 配置类
 */
public final class BuildConfig {
    // 当前构建的应用包名
    public static final String APPLICATION_ID = "com.markphoto.bzjw";

    // 构建类型 (release/debug)
    public static final String BUILD_TYPE = "release";

    // 当前构建的产品变体 (vivo)
    public static final String FLAVOR = "vivo";

    // 版本号 (整数)
    public static final int VERSION_CODE = 1;

    // 版本名称 (面向用户)
    public static final String VERSION_NAME = "1.0";

    // 是否为调试模式 (release 为 false)
    public static final boolean DEBUG = false;
}
