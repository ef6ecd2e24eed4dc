/*
 * Turns a Bitmap resource into JPEG bytes at quality 100 and wraps the result in r5.b_2.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h5.h_2;

import j5.w_2;

import java.io.ByteArrayOutputStream;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.Bitmap}s into byte arrays
 * using {@link Bitmap.CompressFormat#JPEG} and quality 100.
 */
public final class BitmapCompressor implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapCompressor() {
        this.format = Bitmap.CompressFormat.JPEG;
        // Quality 100 is the top of the 0 to 100 range that compress accepts.
        this.quality = 100;
    }

    @Nullable
    @Override
    public w_2<byte[]> transcode(@NonNull w_2<Bitmap> toTranscode, @NonNull h_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, os);
        // Order matters: compress reads the bitmap fully before toTranscode.a() is called on the
        // input.
        toTranscode.a();
        return new r5.b_2(os.toByteArray());
    }

}
