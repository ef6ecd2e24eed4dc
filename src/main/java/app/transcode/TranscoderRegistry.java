package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Contains a list of registered {@link ResourceTranscoder transcoders} together with the
 * resource types they convert between.
 */
public final class TranscoderRegistry {
    /**
     * Entries are tried in list order and the first compatible one wins, so insertion order
     * decides which transcoder a lookup returns.
     */
    public final ArrayList<RegistryEntry<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns the appropriate transcoder that will convert a resource of the given {@code sourceClass}
     * to a resource of the given {@code transcodeClass}.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(@NonNull Class<Z> sourceClass,
                                                                      @NonNull Class<R> transcodeClass) {
        // When the source is already a subtype of the target, the shared unit transcoder is
        // returned before any entry is consulted. For example, BitmapDrawable to Drawable needs no
        // conversion.
        if (transcodeClass.isAssignableFrom(sourceClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.instance;
        }

        for (RegistryEntry<?, ?> entry : transcoders) {
            // An entry matches when its source is a supertype of sourceClass and its target is a
            // subtype of transcodeClass. For example, an entry from Drawable to byte[] serves a
            // request from BitmapDrawable to byte[].
            if (entry.sourceClass.isAssignableFrom(sourceClass) && transcodeClass.isAssignableFrom(entry.targetClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }

        // This method never returns null; an unmatched pair throws.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + sourceClass + " to " + transcodeClass);
    }

    /**
     * Returns the classes that can be transcoded from the given {@code sourceClass} to the given
     * {@code transcodeClass}.
     */
    @NonNull
    public synchronized ArrayList<Class<?>> getTranscodeClasses(@NonNull Class<?> sourceClass, @NonNull Class<?> transcodeClass) {
        ArrayList<Class<?>> transcodedClasses = new ArrayList<>();
        // With the same shortcut, the list holds transcodeClass itself, not sourceClass.
        if (transcodeClass.isAssignableFrom(sourceClass)) {
            transcodedClasses.add(transcodeClass);
            return transcodedClasses;
        }

        for (RegistryEntry<?, ?> entry : transcoders) {
            if (entry.sourceClass.isAssignableFrom(sourceClass) && transcodeClass.isAssignableFrom(entry.targetClass)) {
                // Duplicate targets are kept once, in first-seen order. If nothing matches, the
                // list is empty instead of an exception being thrown.
                if (!transcodedClasses.contains(entry.targetClass)) {
                    transcodedClasses.add(entry.targetClass);
                }
            }

        }

        return transcodedClasses;
    }

    public static final class RegistryEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> targetClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public RegistryEntry(@NonNull Class<Z> sourceClass, @NonNull Class<R> targetClass,
                      @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }

    }

}
