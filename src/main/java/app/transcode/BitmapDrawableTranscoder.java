/*
 * Pairs a Bitmap resource with the Resources given at construction by building a q5.u_2 from both;
 * a null input yields null.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h5.h_2;

import j5.w_2;

import q5.u_2;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.Bitmap}s into
 * {@link android.graphics.drawable.BitmapDrawable}s.
 */
public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Nullable
    @Override
    public w_2<BitmapDrawable> transcode(@NonNull w_2<Bitmap> toTranscode, @NonNull h_2 options) {
        // The input resource itself is passed on, not the Bitmap it holds.
        return toTranscode == null ? null : new u_2(resources, toTranscode);
    }

}
