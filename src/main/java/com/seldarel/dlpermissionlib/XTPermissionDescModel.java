/*
 * Holds one name and description pair; PermissionDescDialog prints the name, with the description
 * on the next line.
 */
package com.seldarel.dlpermissionlib;

/**
 * 权限说明：权限名称及用途
 */
public class XTPermissionDescModel {
    public String name;
    public String desc;

    public XTPermissionDescModel(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
