package com.huantansheng.easyphotos.utils.permission;

/**
 * Stand-in for EasyPhotos' PermissionUtil (EasyPhotos is not served by any registry): only its
 * callback type. The app's checks are app.api.ApiClient.checkPermissions and onPermissionResult,
 * which answer through it.
 */
public class PermissionUtil {

    public interface PermissionCallBack {
        /** Refused; the user may be asked again. */
        void onShouldShow();

        /** Every permission asked for is granted. */
        void onSuccess();

        /** Refused for good ("don't ask again"). */
        void onFailed();
    }
}
