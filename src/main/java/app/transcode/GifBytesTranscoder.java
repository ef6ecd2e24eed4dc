package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import h5.h_2;

import j5.w_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link ResourceTranscoder} that returns the data backing a {@link u5.c_2} as a byte array.
 */
public final class GifBytesTranscoder implements ResourceTranscoder<u5.c_2, byte[]> {
    @Nullable
    @Override
    public w_2<byte[]> transcode(@NonNull w_2<u5.c_2> toTranscode, @NonNull h_2 options) {
        ByteBuffer byteBuffer = toTranscode.get().a.a.a.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = c6.a_2.a;
        c6.a_2.b_2 safeArray;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            int limit = byteBuffer.limit();
            safeArray = new c6.a_2.b_2(array, arrayOffset, limit);
        } else {
            safeArray = null;
        }
        byte[] bytes;
        // Reuse the backing array when it spans the whole buffer, otherwise copy the contents out.
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            bytes = byteBuffer.array();
        } else {
            // The copy takes limit() bytes starting at position 0, whatever the buffer's current
            // position is. For example, a limit of 1024 gives a 1024-byte array.
            ByteBuffer readOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            bytes = new byte[readOnlyBuffer.limit()];
            ((Buffer) readOnlyBuffer).position(0);
            readOnlyBuffer.get(bytes);
        }
        return new r5.b_2(bytes);
    }
}
