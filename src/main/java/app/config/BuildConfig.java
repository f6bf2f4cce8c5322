package app.config;

/**
 * 编译时构建配置
 * 包含应用版本、API地址和构建信息
 */
public final class BuildConfig {
    /**
     * 是否为调试模式
     */
    public static final boolean DEBUG = false;

    /**
     * 应用包名
     */
    public static final String APPLICATION_ID = "com.example.officeapp";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 构建风味
     */
    public static final String FLAVOR = "";

    /**
     * 版本号
     */
    public static final int VERSION_CODE = 223;

    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "2.2.3";

    /**
     * 默认API地址
     */
    public static final String API_BASE_URL = "https://oa2.example/admin/";

    /**
     * 商城API地址
     */
    public static final String MALL_BASE_URL = "https://oa2mall.example/";

    /**
     * 商城地址
     */
    public static final String MALL_URL = "https://oa2mall.example/";

    public static final boolean FEATURE_FLAG = false;
}
