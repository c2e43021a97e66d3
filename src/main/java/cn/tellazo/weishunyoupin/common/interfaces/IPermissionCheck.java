package cn.tellazo.weishunyoupin.common.interfaces;

import java.util.List;

/**
 * Outcome of WSYPBaseActivity.requestPermissions.
 */
public interface IPermissionCheck {

    /**
     * Every requested permission is granted.
     */
    void hasGotPermissions(int requestCode);

    void hasPermissionsRefused(int requestCode, List<String> deniedPermissions);
}
