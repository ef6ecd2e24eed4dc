/*
 * Lets Glide decode animated WebP data through the platform ImageDecoder, from either an
 * InputStream or a ByteBuffer. Each nested decoder first asks the shared header parsers in handles
 * whether the data is ANIMATED_WEBP. It then builds an ImageDecoder.Source and passes it to
 * decodeAnimatedWebp. That method returns an AnimatedWebpResource only when the platform yields an
 * AnimatedImageDrawable; the resource stops the animation on recycle and estimates its byte size
 * from the intrinsic dimensions.
 */
package app.drawables;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** Decodes animated WebP images with {@link ImageDecoder} on Android P and higher. */
@RequiresApi(Build.VERSION_CODES.P)
public final class AnimatedWebpDecoder {
  /**
   * Header parsers that the handles method of both nested decoders uses to detect the image type.
   */
  public final List<ImageHeaderParser> parsers;
  /**
   * Byte array pool lent to the stream header check so it can reuse buffers while reading.
   */
  public final ArrayPool arrayPool;

  /**
   * The raw ArrayList is stored as the parser list as it is, so later changes to that list are
   * seen by handles.
   */
  public AnimatedWebpDecoder(ArrayList arrayList, ArrayPool byteArrayPool) {
    this.parsers = arrayList;
    this.arrayPool = byteArrayPool;
  }

  public static AnimatedWebpResource decodeAnimatedWebp(
      @NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options)
      throws IOException {
    // Glide's listener applies the requested width, height and options when ImageDecoder reports
    // the image header.
    DefaultOnHeaderDecodedListener listener = new DefaultOnHeaderDecodedListener(width, height, options);
    final Drawable result = ImageDecoder.decodeDrawable(source, listener);

    // Any other Drawable type fails with IOException instead of being returned as a still image.
    if (result instanceof AnimatedImageDrawable) {
      return new AnimatedWebpResource((AnimatedImageDrawable) result);
    } else {
      throw new IOException(
          "Received unexpected drawable type for animated webp, failing: " + result);
    }
  }

  public static final class StreamDecoder implements ResourceDecoder {
    public final AnimatedWebpDecoder owner;

    public StreamDecoder(AnimatedWebpDecoder owner) {
      this.owner = owner;
    }

    @Override
    public final Resource decode(@NonNull Object data, int width, int height, @NonNull Options options) throws IOException {
      // The whole stream is read into a ByteBuffer first, so the source is built from memory.
      ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) data));
      // Dereferences owner, so a null owner fails with NullPointerException before any decoding.
      owner.getClass();
      return decodeAnimatedWebp(source, width, height, options);
    }

    @Override
    public final boolean handles(@NonNull Object data, @NonNull Options options) throws IOException {
      InputStream stream = (InputStream) data;
      AnimatedWebpDecoder decoder = owner;
      // Returns false for still WebP and other formats; only a header parsed as ANIMATED_WEBP is
      // accepted.
      return ImageHeaderParserUtils.getType(decoder.parsers, stream, decoder.arrayPool)
          == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }
  }

  public static final class ByteBufferDecoder implements ResourceDecoder {
    public final AnimatedWebpDecoder owner;

    public ByteBufferDecoder(AnimatedWebpDecoder owner) {
      this.owner = owner;
    }

    @Override
    public final Resource decode(@NonNull Object data, int width, int height, @NonNull Options options) throws IOException {
      ImageDecoder.Source s = ImageDecoder.createSource((ByteBuffer) data);
      owner.getClass();
      return decodeAnimatedWebp(s, width, height, options);
    }

    @Override
    public final boolean handles(@NonNull Object data, @NonNull Options options) throws IOException {
      ByteBuffer buffer = (ByteBuffer) data;
      List<ImageHeaderParser> parsers = owner.parsers;
      // Same check as the stream path, but it reads the buffer directly without the array pool.
      return ImageHeaderParserUtils.getType(parsers, buffer) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }
  }

  public static final class AnimatedWebpResource implements Resource {
    public final AnimatedImageDrawable drawable;

    public AnimatedWebpResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    /**
     * Stops playback and drops animation callbacks; the drawable itself is kept.
     */
    @Override
    public final void recycle() {
      AnimatedImageDrawable d = drawable;
      d.stop();
      d.clearAnimationCallbacks();
    }

    @Override
    @NonNull
    public final Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @NonNull
    @Override
    public final Object get() {
      return this.drawable;
    }

    @Override
    public final int getSize() {
      AnimatedImageDrawable d = drawable;
      int intrinsicWidth = d.getIntrinsicWidth();
      int pixels = d.getIntrinsicHeight() * intrinsicWidth;
      Bitmap.Config config = Bitmap.Config.ARGB_8888;
      // The config is fixed to ARGB_8888, so the switch below takes the default branch and yields
      // 4 bytes per pixel.
      Bitmap.Config resolvedConfig = config == null ? Bitmap.Config.ARGB_8888 : config;
      int bytesPerPixel = 1;
      switch (resolvedConfig) {
        case ALPHA_8:
          break;
        case RGB_565:
        case ARGB_4444:
          bytesPerPixel = 2;
          break;
        case RGBA_F16:
          bytesPerPixel = 8;
          break;
        default:
          bytesPerPixel = 4;
          break;
      }
      // The pixel bytes are doubled; a 100 by 50 drawable gives 4 × 5000 × 2 = 40000.
      return bytesPerPixel * pixels * 2;
    }
  }
}
