package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Stand-in for EasyPhotos' AlbumBuilder (EasyPhotos is not served by any registry): start(code)
 * opens the picker for a result with that request code.
 */
public class AlbumBuilder {
    public final Activity activity;
    /** The engine an album screen would draw its thumbnails with; this stand-in shows none. */
    public final ImageEngine imageEngine;

    public AlbumBuilder(Activity activity, ImageEngine imageEngine) {
        this.activity = activity;
        this.imageEngine = imageEngine;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class), requestCode);
    }
}
