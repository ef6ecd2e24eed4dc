/*
 * Wraps a File as a Glide Resource that hands back the same File, with nothing to release and a
 * reported size of 1.
 */
package file.loader;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class FileFetcher implements Resource {
    public final Object file;

    public FileFetcher(File file) {
        // Rejects a null file at construction, so get() never returns null.
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
