package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h5.h_2;

import j5.w_2;

/**
 * An interface for transcoding a resource that was just decoded into another new resource of a
 * different type.
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * @param toTranscode The resource to transcode
     * @param options Options applied to the load.
     * @return The transcoded resource, or null if it could not be transcoded.
     */
    @Nullable
    w_2<R> transcode (@NonNull w_2<Z> toTranscode, @NonNull h_2 options);

}
