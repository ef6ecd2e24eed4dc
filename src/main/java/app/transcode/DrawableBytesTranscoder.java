/*
 * Turns a Drawable resource into bytes by dispatching on its runtime type. BitmapDrawable content
 * goes to the bitmap transcoder, u5.c_2 content goes to the gif transcoder, and anything else
 * yields null.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h5.h_2;

import j5.w_2;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.drawable.Drawable}s into
 * byte arrays using a supplied {@link ResourceTranscoder}.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final k5.c_2 bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<u5.c_2, byte[]> gifTranscoder;

    /**
     * The constructor takes the concrete BitmapCompressor and GifBytesTranscoder but stores them
     * as general ResourceTranscoder fields.
     */
    public DrawableBytesTranscoder(@NonNull k5.c_2 bitmapPool, @NonNull BitmapCompressor bitmapTranscoder, @NonNull GifBytesTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public w_2<byte[]> transcode(@NonNull w_2<Drawable> toTranscode, @NonNull h_2 options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The drawable's Bitmap and bitmapPool are passed to q5.e_2.c, whose result is the
            // input handed to bitmapTranscoder.
            q5.e_2 bitmapResource = q5.e_2.c(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof u5.c_2) {
            // The double cast passes the original resource on as a w_2 of u5.c_2, relying on the
            // instanceof test just made.
            return gifTranscoder.transcode((w_2<u5.c_2>) (w_2) toTranscode, options);
        } else {
            return null;
        }
    }
}
