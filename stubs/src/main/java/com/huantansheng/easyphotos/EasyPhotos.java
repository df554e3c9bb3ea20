package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Stand-in for EasyPhotos' entry point (EasyPhotos is not served by any registry): the album and
 * camera start. Both open ui.EasyPhotosActivity, which answers with a picture from the device's
 * pictures folder, the photo list under RESULT_PHOTOS.
 */
public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        // isShowCamera is ignored here, while in EasyPhotos it adds a camera entry to the album
        // screen.
        return new AlbumBuilder(activity, imageEngine);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, null);
    }
}
