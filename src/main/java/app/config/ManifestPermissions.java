package app.config;

/**
 * 清单文件权限配置
 * 包含推送服务相关权限定义
 */
public final class ManifestPermissions {

    /**
     * 推送服务权限
     */
    public static final class PushPermissions {
        /**
         * 小米推送权限
         */
        public static final String MIPUSH_RECEIVE_PERMISSION = "com.example.officeapp.permission.MIPUSH_RECEIVE";

        /**
         * Google推送权限
         */
        public static final String C2D_MESSAGE_PERMISSION = "com.example.officeapp.permission.C2D_MESSAGE";

        /**
         * 消息推送权限
         */
        public static final String PUSH_MESSAGE_PERMISSION = "com.example.officeapp.push.permission.MESSAGE";

        /**
         * AGOO推送权限
         */
        public static final String AGOO_PERMISSION = "com.example.officeapp.AGOO";

        /**
         * ACCS推送权限
         */
        public static final String ACCS_PERMISSION = "com.example.officeapp.ACCS";

        /**
         * 处理推送消息权限
         */
        public static final String PROCESS_PUSH_MSG_PERMISSION = "com.example.officeapp.permission.PROCESS_PUSH_MSG";

        /**
         * 推送提供者权限
         */
        public static final String PUSH_PROVIDER_PERMISSION = "com.example.officeapp.permission.PUSH_PROVIDER";

        /**
         * 写推送提供者权限
         */
        public static final String PUSH_WRITE_PROVIDER_PERMISSION = "com.example.officeapp.permission.PUSH_WRITE_PROVIDER";
    }
}
