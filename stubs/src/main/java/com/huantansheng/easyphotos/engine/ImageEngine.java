package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Stand-in for EasyPhotos' image-engine interface (EasyPhotos is not served by any registry), under
 * the names the app's engine (app.image.ImageLoader) implements: a and b each load the picture at a
 * Uri into an ImageView (a as a still bitmap, b as a drawable).
 */
public interface ImageEngine {
    void a(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    void b(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);
}
