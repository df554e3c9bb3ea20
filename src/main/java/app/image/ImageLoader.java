package app.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import b.c.a.Glide;
import b.c.a.RequestBuilder;
import b.c.a.TransitionOptions;
import b.c.a.n.p.e.DrawableTransitionOptions;
import b.c.a.r.k.DrawableCrossFadeFactory;
import b.h.a.k.a;

import e.a.a.b.g.e_2;

/**
 * Shared loader behind the image-loading interface; a loads the Uri directly and b loads it with a
 * cross-fade.
 */
public class ImageLoader implements a {
    public static ImageLoader instance;

    @Override
    public void a(@NonNull Context context, @NonNull Uri imagePath, @NonNull ImageView target) {
        RequestBuilder builder = Glide.b(context).d();
        builder.I = imagePath;
        builder.L = true;
        builder.into(target);
    }

    /**
     * Like a, but starts from a different builder and sets a 300 ms cross-fade before the load is
     * started.
     */
    @Override
    public void b(@NonNull Context context, @NonNull Uri imagePath, @NonNull ImageView target) {
        RequestBuilder builder = Glide.b(context).e();
        builder.I = imagePath;
        builder.L = true;
        // cross-fade over 300 ms
        TransitionOptions transitionOptions = new DrawableTransitionOptions();
        DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory(300, false);
        e_2.a(crossFadeFactory, "Argument must not be null");
        transitionOptions.d = crossFadeFactory;
        e_2.a(transitionOptions, "Argument must not be null");
        builder.H = transitionOptions;
        builder.K = false;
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
