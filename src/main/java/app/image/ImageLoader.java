package app.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Shared loader behind the image-loading interface; loadGifAsBitmap loads the Uri directly and
 * loadPhoto loads it with a cross-fade.
 */
public class ImageLoader implements ImageEngine {
    public static ImageLoader instance;

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri imagePath,
                                @NonNull ImageView target) {
        RequestBuilder builder = Glide.with(context).asBitmap();
        builder.load(imagePath);
        builder.into(target);
    }

    /**
     * As loadGifAsBitmap, but from another builder, with a 300 ms cross-fade set before the load is
     * started.
     */
    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri imagePath,
                          @NonNull ImageView target) {
        RequestBuilder builder = Glide.with(context).asDrawable();
        builder.load(imagePath);
        // cross-fade over 300 ms
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build();
        transitionOptions.transition(crossFadeFactory);
        builder.transition(transitionOptions);
        builder.into(target);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a loader.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }

        return instance;
    }
}
