/*
 * ResourceDecoder that accepts any source and wraps it in a FileFetcher without reading it; width,
 * height and options are ignored.
 */
package file.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;
import java.io.IOException;

public final class FileModelLoader implements ResourceDecoder {
    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        // handles accepts everything, so the source must already be a File, or this cast throws
        // ClassCastException.
        File file = (File) source;
        return new FileFetcher(file);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        return true;
    }
}
