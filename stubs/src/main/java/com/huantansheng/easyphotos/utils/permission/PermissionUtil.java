package com.huantansheng.easyphotos.utils.permission;

/**
 * Stand-in for EasyPhotos' PermissionUtil (EasyPhotos is not served by any registry): only its
 * callback type, under the names the app uses. The app's checks are app.api.ApiClient
 * .checkPermissions and onPermissionResult, which answer through it.
 */
public class PermissionUtil {

    public interface PermissionCallBack {
        /** Refused; the user may be asked again. */
        void a();

        /** Every permission asked for is granted. */
        void b();

        /** Refused for good ("don't ask again"). */
        void c();
    }
}
