package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Stand-in for EasyPhotos' image-engine interface (EasyPhotos is not served by any registry), with
 * the two methods the app's engine (app.image.ImageLoader) implements: each loads the picture at a
 * Uri into an ImageView (loadGifAsBitmap as a still bitmap, loadPhoto as a drawable).
 */
public interface ImageEngine {
    void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);
}
