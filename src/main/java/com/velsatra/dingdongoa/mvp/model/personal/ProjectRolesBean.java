package com.velsatra.dingdongoa.mvp.model.personal;

/**
 * One role of a project (getProjectRoles); the role name is in extensionData.
 */
public class ProjectRolesBean {

    public Integer id;
    public Integer roleId;
    public ExtensionDataDTO extensionData;

    public Integer getId() {
        return id;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public ExtensionDataDTO getExtensionData() {
        return extensionData;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setExtensionData(ExtensionDataDTO extensionData) {
        this.extensionData = extensionData;
    }

    public static class ExtensionDataDTO {

        public String roleName;

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
