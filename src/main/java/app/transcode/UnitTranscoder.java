package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h5.h_2;

import j5.w_2;

/**
 * Returns the original resource passed to it in response to a transcode call.
 */
public final class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One shared instance serves every type through the unchecked cast in getTranscoder.
     */
    public static final UnitTranscoder<?> instance = new UnitTranscoder<>();

    @Nullable
    @Override
    public w_2<Z> transcode(@NonNull w_2<Z> toTranscode, @NonNull h_2 options) {
        // The very same resource object is handed back.
        return toTranscode;
    }

}
