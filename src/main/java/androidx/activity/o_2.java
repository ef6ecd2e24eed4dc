/*
 * Collects unrelated static helpers in one class. Most of them are float tensor routines over
 * row-major data: transpose, axis reversal, bias add, a valid 1-D convolution, a dense layer, max
 * pooling, ReLU and flattening. The rest are hex encoding and decoding, substring checks on a
 * ConnectableDevice's names, and Android lookups for the Application and the root view. Each
 * tensor routine reads only the shape and data of its arguments; c, o and y change their input in
 * place, and the others return a new Tensor built from a shape. The shown methods write no static
 * state, and the instance is only used as an okhttp3 Callback.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import com.connectsdk.device.ConnectableDevice;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import kotlin.UInt;
import kotlin.ULong;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.UStringsKt;

import h7.Tensor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.logging.Logger;

import cf.IrFrameSender;

import le.DeviceFilter;
import le.LogEntry;
import le.ServiceInfo;

import m1.RequestOptions;
import m1.RequestOptionsBuilder;

/**
 * Static helpers for unsigned number parsing, hex text, small float tensor operations and
 * device-type checks. The instance side only implements okhttp3.Callback, with a response handler
 * that does nothing beyond a null check.
 */
public class o_2 implements Callback {
    public static o_2 d;
    /**
     * Ten pin-field attribute ids, kept in a fixed order in which the position of each id is its
     * index.
     */
    public static final int[] b = {R.attr.pinAnimationType, R.attr.pinBackgroundDrawable, R.attr.pinBackgroundIsSquare, R.attr.pinCharacterMask, R.attr.pinCharacterSpacing, R.attr.pinLineColors, R.attr.pinLineStroke, R.attr.pinLineStrokeSelected, R.attr.pinRepeatedHint, R.attr.pinTextBottomPadding};
    /**
     * Mixes two platform ids (minWidth, minHeight) with three media-route attribute ids, in a
     * fixed order.
     */
    public static final int[] c = {android.R.attr.minWidth, android.R.attr.minHeight, R.attr.externalRouteEnabledDrawable, R.attr.externalRouteEnabledDrawableStatic, R.attr.mediaRouteButtonTint};

    // Parses an unsigned decimal int; null on a bad digit or overflow (kotlin.text.toUIntOrNull).
    public static final UInt A(String str) {
        return UStringsKt.toUIntOrNull(str);
    }

    // Parses an unsigned decimal long; null on a bad digit or overflow (kotlin.text.toULongOrNull).
    public static final ULong B(String str) {
        return UStringsKt.toULongOrNull(str);
    }

    /**
     * Transposes a 2-D tensor of shape [rows, cols] into a new tensor of shape [cols, rows]. Extra
     * dimensions are not read. With shape [2,3], row 0, col 2 sits at input offset 0*3+2=2 and is
     * written to output offset 2*2+0=4.
     */
    public static final Tensor C(Tensor tensor) {
        int[] iArr = tensor.shape;
        int i = iArr[0];
        int i2 = iArr[1];
        // The result is allocated with the swapped shape, so the output row stride becomes the
        // input row count i.
        Tensor tensor2 = new Tensor(new int[]{i2, i});
        float[] fArr = tensor.data;
        float[] fArr2 = tensor2.data;
        if (i > 0) {
            int i3 = 0;
            while (true) {
                int i4 = i3 + 1;
                if (i2 > 0) {
                    int i5 = 0;
                    while (true) {
                        int i6 = i5 + 1;
                        // Each loop is a guarded do-while. A zero dimension skips it entirely and
                        // leaves the new tensor as the constructor made it.
                        fArr2[(i5 * i) + i3] = fArr[(i3 * i2) + i5];
                        if (i6 >= i2) {
                            break;
                        }
                        i5 = i6;
                    }
                }
                if (i4 >= i) {
                    break;
                }
                i3 = i4;
            }
        }
        return tensor2;
    }

    /**
     * Reverses the axis order of a 3-D tensor: input shape [d0, d1, d2] gives a new tensor of
     * shape [d2, d1, d0]. Every (i4, i6, i8) triple is visited exactly once.
     */
    public static final Tensor D(Tensor tensor) {
        int[] iArr = tensor.shape;
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        Tensor tensor2 = new Tensor(new int[]{i3, i2, i});
        float[] fArr = tensor.data;
        float[] fArr2 = tensor2.data;
        if (i > 0) {
            int i4 = 0;
            while (true) {
                int i5 = i4 + 1;
                if (i2 > 0) {
                    int i6 = 0;
                    while (true) {
                        int i7 = i6 + 1;
                        if (i3 > 0) {
                            int i8 = 0;
                            while (true) {
                                int i9 = i8 + 1;
                                // Both sides build their position through IrFrameSender.index. The
                                // read uses the input's sizes (i2, i3) and the write uses the
                                // output's sizes (i, i2), so the loop order follows the input
                                // layout.
                                fArr2[IrFrameSender.index(i6, i, i8 * i * i2, i4)] = fArr[IrFrameSender.index(i6, i3, i4 * i2 * i3, i8)];
                                if (i9 >= i3) {
                                    break;
                                }
                                i8 = i9;
                            }
                        }
                        if (i7 >= i2) {
                            break;
                        }
                        i6 = i7;
                    }
                }
                if (i5 >= i) {
                    break;
                }
                i4 = i5;
            }
        }
        return tensor2;
    }

    /**
     * Logs one line at FINE on the shared DeviceFilter.logger. It has the service name, the label
     * padded on the right to 22 characters, a colon and the entry's value.
     */
    public static final void b(LogEntry logEntry, ServiceInfo serviceInfo, String str) {
        Logger logger = DeviceFilter.logger;
        String str2 = serviceInfo.name;
        // %-22s left-justifies, so labels line up in a column. Longer labels are not cut, and they
        // push the value right.
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        logger.fine(str2 + " " + format + ": " + logEntry.value);
    }

    /**
     * Adds a bias vector in place along the last axis. For each [i4, i6] row of a [d0, d1, d2]
     * tensor, element i8 gains tensor2.data[i8]. tensor2 must hold at least d2 floats, and nothing
     * is allocated or returned.
     */
    public static final void c(Tensor tensor, Tensor tensor2) {
        Intrinsics.checkNotNullParameter(tensor2, "b");
        int[] iArr = tensor.shape;
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        float[] fArr = tensor.data;
        float[] fArr2 = tensor2.data;
        if (i > 0) {
            int i4 = 0;
            while (true) {
                int i5 = i4 + 1;
                if (i2 > 0) {
                    int i6 = 0;
                    while (true) {
                        int i7 = i6 + 1;
                        if (i3 > 0) {
                            int i8 = 0;
                            while (true) {
                                int i9 = i8 + 1;
                                // The bias index is only the innermost counter, so the same d2
                                // values are broadcast over all d0*d1 rows.
                                fArr[IrFrameSender.index(i6, i3, i4 * i2 * i3, i8)] += fArr2[i8];
                                if (i9 >= i3) {
                                    break;
                                }
                                i8 = i9;
                            }
                        }
                        if (i7 >= i2) {
                            break;
                        }
                        i6 = i7;
                    }
                }
                if (i5 >= i) {
                    return;
                }
                i4 = i5;
            }
        }
    }

    /**
     * Appends one element to sb. When a transform is given, its result is appended as a
     * CharSequence. Otherwise a CharSequence is appended as is, a Character as a single char, and
     * anything else through String.valueOf.
     */
    public static final void d(StringBuilder sb, Object obj, Function1 function1) throws IOException {
        if (function1 != null) {
            sb.append((CharSequence) function1.invoke(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) String.valueOf(obj));
        }
    }

    /**
     * Encodes bytes as lowercase hex, two characters per byte. A null array gives null, and an
     * empty array gives an empty string.
     */
    public static String e(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // Masking with 255 removes sign extension. For byte -85, i becomes 171, the high
            // nibble 10 gives 'a' and the low nibble 11 gives 'b', so the pair is "ab".
            int i = b & 255;
            sb.append(Character.forDigit(i >> 4, 16));
            sb.append(Character.forDigit(i & 15, 16));
        }
        return sb.toString();
    }

    /**
     * Gives the same lowercase two-digit hex text as e, but through String.format for each byte. A
     * null array throws on the loop instead of returning null.
     */
    public static final String f(byte[] bArr) {
        StringBuffer stringBuffer = new StringBuffer();
        for (byte b : bArr) {
            // For a negative Byte, %x prints the value plus 256, so -1 becomes "ff". %02x pads
            // small values, so 5 becomes "05".
            String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            stringBuffer.append(format);
        }
        String stringBuffer2 = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuffer2, "sb.toString()");
        return stringBuffer2;
    }

    /**
     * Reports whether the connected service names contain "androidtv", ignoring case. A null
     * device or null names give false.
     */
    public static boolean isAndroidTv(ConnectableDevice connectableDevice) {
        if (connectableDevice != null) {
            String connectedServiceNames = connectableDevice.getConnectedServiceNames();
            // The Unit comparison is only a null test on connectedServiceNames.
            if ((connectedServiceNames != null ? kotlin.Unit.INSTANCE : null) != null) {
                String lowerCase = "AndroidTV".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // The names are lowercased with the device's default locale, while the needle uses
                // Locale.ROOT. The other checks lowercase both sides with Locale.ROOT.
                String lowerCase2 = connectedServiceNames.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                return StringsKt.contains(lowerCase2, lowerCase, false);
            }
            return false;
        }
        return false;
    }

    /**
     * Matches "samsung" in the lowercased manufacturer, and falls back to the friendly name only
     * when the manufacturer is null.
     */
    public static boolean isSamsung(ConnectableDevice connectableDevice) {
        if (connectableDevice != null) {
            String manufacturer = connectableDevice.getManufacturer();
            // A non-null manufacturer decides the result alone. A manufacturer of "Generic"
            // returns false even if the friendly name says Samsung.
            if (manufacturer != null) {
                String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                return StringsKt.contains(lowerCase, "samsung", false);
            }
            String friendlyName = connectableDevice.getFriendlyName();
            if (friendlyName == null) {
                return false;
            }
            String lowerCase2 = friendlyName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            return StringsKt.contains(lowerCase2, "samsung", false);
        }
        return false;
    }

    /**
     * True when the lowercased connected service names contain "firetv". A null device or null
     * names give false.
     */
    public static boolean isFireTv(ConnectableDevice connectableDevice) {
        if (connectableDevice != null) {
            String connectedServiceNames = connectableDevice.getConnectedServiceNames();
            if (connectedServiceNames != null) {
                String lowerCase2 = connectedServiceNames.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String lowerCase = "FireTV".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                return StringsKt.contains(lowerCase2, lowerCase, false);
            }
            return false;
        }
        return false;
    }

    /**
     * Checks the friendly name first and the service names only when the friendly name is null.
     */
    public static boolean isLg(ConnectableDevice connectableDevice) {
        if (connectableDevice != null) {
            String friendlyName = connectableDevice.getFriendlyName();
            if (friendlyName != null) {
                String lowerCase = friendlyName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // This is a plain substring test for the two letters. A friendly name such as
                // "Bulgaria Hall" also matches, and a non-null name that fails stops here without
                // checking for "webos tv".
                return StringsKt.contains(lowerCase, "lg", false);
            }
            String connectedServiceNames = connectableDevice.getConnectedServiceNames();
            if (connectedServiceNames != null) {
                String lowerCase3 = connectedServiceNames.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String lowerCase2 = "webOS TV".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                return StringsKt.contains(lowerCase3, lowerCase2, false);
            }
            return false;
        }
        return false;
    }

    /**
     * True when the lowercased connected service names contain "vizio". A null device or null
     * names give false.
     */
    public static boolean isVizio(ConnectableDevice connectableDevice) {
        if (connectableDevice != null) {
            String connectedServiceNames = connectableDevice.getConnectedServiceNames();
            if (connectedServiceNames != null) {
                String lowerCase2 = connectedServiceNames.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String lowerCase = "Vizio".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                return StringsKt.contains(lowerCase2, lowerCase, false);
            }
            return false;
        }
        return false;
    }

    /**
     * Runs a valid, stride-1 1-D convolution with no bias. Input shape is [N, L, C] and weight
     * shape is [K, C, O], though only shape[0] and shape[2] of the weights are read. The output
     * shape is [N, L-K+1, O].
     */
    public static final Tensor l(Tensor tensor, Tensor tensor2) {
        Intrinsics.checkNotNullParameter(tensor2, "w");
        int[] iArr = tensor.shape;
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int[] iArr2 = tensor2.shape;
        int i4 = iArr2[0];
        // The output length is L-K+1, so the kernel never reaches past the end. With L=5 and K=3
        // there are 3 output steps, starting at t=0, 1 and 2.
        int i5 = (i2 - i4) + 1;
        int i6 = iArr2[2];
        Tensor tensor3 = new Tensor(new int[]{i, i5, i6});
        float[] fArr = tensor.data;
        float[] fArr2 = tensor3.data;
        float[] fArr3 = tensor2.data;
        if (i > 0) {
            int i7 = 0;
            while (true) {
                int i8 = i7 + 1;
                if (i6 > 0) {
                    int i9 = 0;
                    while (true) {
                        int i10 = i9 + 1;
                        if (i5 > 0) {
                            int i11 = 0;
                            while (true) {
                                int i12 = i11 + 1;
                                float f = 0.0f;
                                if (i4 > 0) {
                                    int i13 = 0;
                                    while (true) {
                                        int i14 = i13 + 1;
                                        if (i3 > 0) {
                                            int i15 = 0;
                                            while (true) {
                                                int i16 = i15 + 1;
                                                // Sums input[n, t+k, c] times weight[k, c, o] over
                                                // every kernel tap k and channel c. The weight
                                                // offset ((k*C)+c)*O+o uses the input's C as the
                                                // weight's middle dimension, so the two must agree.
                                                f += fArr[(((i2 * i3) * i7) + ((i13 + i11) * i3)) + i15] * fArr3[(((i13 * i3) + i15) * i6) + i9];
                                                if (i16 >= i3) {
                                                    break;
                                                }
                                                i15 = i16;
                                            }
                                        }
                                        if (i14 >= i4) {
                                            break;
                                        }
                                        i13 = i14;
                                    }
                                }
                                // Each output cell is written once, after its whole sum, so the
                                // new tensor needs no prior zeroing.
                                fArr2[IrFrameSender.index(i11, i6, i5 * i6 * i7, i9)] = f;
                                if (i12 >= i5) {
                                    break;
                                }
                                i11 = i12;
                            }
                        }
                        if (i10 >= i6) {
                            break;
                        }
                        i9 = i10;
                    }
                }
                if (i8 >= i) {
                    break;
                }
                i7 = i8;
            }
        }
        return tensor3;
    }

    /**
     * Computes a dense layer, output = x·W + b. x is read as [N, In] with In taken from the
     * weight's rows, W is [In, Out] and b has b.shape[0] values. The result is a new [N, Out]
     * tensor.
     */
    public static final Tensor m(Tensor tensor, Tensor tensor2, Tensor tensor3) {
        int i;
        Intrinsics.checkNotNullParameter(tensor2, "w");
        Intrinsics.checkNotNullParameter(tensor3, "b");
        int i2 = tensor.shape[0];
        // Bias is added in a second pass with row stride i4 = b.shape[0]. Each row lines up only
        // when that equals Out.
        int i4 = tensor3.shape[0];
        int[] iArr2 = tensor2.shape;
        int i5 = iArr2[0];
        int i6 = iArr2[1];
        Tensor tensor4 = new Tensor(new int[]{i2, i6});
        float[] fArr = tensor.data;
        float[] fArr2 = tensor2.data;
        float[] fArr3 = tensor4.data;
        if (i2 > 0) {
            int i7 = 0;
            while (true) {
                int i8 = i7 + 1;
                if (i6 > 0) {
                    int i9 = 0;
                    while (true) {
                        int i10 = i9 + 1;
                        int i11 = (i7 * i6) + i9;
                        // Each cell is zeroed before it is summed. With In=3 and Out=4, cell
                        // [1][2] becomes x[3]*W[2] + x[4]*W[6] + x[5]*W[10].
                        fArr3[i11] = 0.0f;
                        if (i5 > 0) {
                            int i12 = 0;
                            while (true) {
                                i = i10;
                                fArr3[i11] = fArr3[i11] + (fArr[(i7 * i5) + i12] * fArr2[(i12 * i6) + i9]);
                                if (i12 + 1 >= i5) {
                                    break;
                                }
                                i12++;
                                i10 = i;
                            }
                        } else {
                            i = i10;
                        }
                        if (i >= i6) {
                            break;
                        }
                        i9 = i;
                    }
                }
                if (i8 >= i2) {
                    break;
                }
                i7 = i8;
            }
        }
        float[] fArr4 = tensor3.data;
        float[] fArr5 = tensor4.data;
        if (i2 > 0) {
            int i13 = 0;
            while (true) {
                int i14 = i13 + 1;
                if (i4 > 0) {
                    int i15 = 0;
                    while (true) {
                        int i16 = i15 + 1;
                        int i17 = (i13 * i4) + i15;
                        // Adds bias element i15 to column i15 of row i13. This runs only after
                        // every product sum is complete.
                        fArr5[i17] = fArr5[i17] + fArr4[i15];
                        if (i16 >= i4) {
                            break;
                        }
                        i15 = i16;
                    }
                }
                if (i14 >= i2) {
                    break;
                }
                i13 = i14;
            }
        }
        return tensor4;
    }

    // Returns 1 when the low bytes of both values are equal, else 0, without branching on the data.
    public static int n(int i, int i2) {
        // XOR leaves zero bits exactly where the two values agree, so only differing bits survive.
        int i3 = i ^ i2;
        int i4 = 0;
        for (int i5 = 0; i5 < 8; i5++) {
            // Shifting by 0 through 7 and OR-ing moves any set bit among bits 0 to 7 into bit 0.
            // Bits above 7 are ignored, so 0x141 and 0x41 compare as equal.
            i4 |= i3 >> i5;
        }
        // Bit 0 is 0 only when the low bytes match. Flipping and masking it turns a match into 1
        // and any difference into 0.
        return (i4 ^ 1) & 1;
    }

    // Flattens every dimension after the first into a single one.
    public static final void o(Tensor tensor) {
        if (1 >= tensor.shape.length) {
            return;
        }
        int length = tensor.shape.length;
        int trailing = 1;
        for (int i = 1; i < length; i++) {
            trailing *= tensor.shape[i];
        }
        // The new shape is [shape[0], product of the rest], so [2,3,4] becomes [2,12]. The size
        // comes from Tensor.Sizes.product over that new shape.
        int product = Tensor.Sizes.product(tensor.shape = new int[]{tensor.shape[0], trailing});
        float[] fArr = new float[product];
        // The new product equals the old element count, so this copies all of the data unchanged.
        // The min only bounds the copy against the stored size.
        System.arraycopy(tensor.data, 0, fArr, 0, Math.min(tensor.size, product));
        tensor.data = fArr;
        tensor.size = product;
    }

    /**
     * Formats a nanosecond count into a short text in s, ms or µs. The value is rounded half away
     * from zero and right-aligned to six characters.
     */
    public static final String p(long j) {
        String str;
        // Cutoffs sit at 999.5 of the smaller unit, so a value that would round up to 1000 moves
        // to the next unit instead. For example, 999_499 gives "999 µs" and 999_500 gives "1 ms".
        if (j <= -999500000) {
            str = (j - 500000000) / 1000000000 + " s ";
        } else if (j <= -999500) {
            str = (j - 500000) / 1000000 + " ms";
        } else if (j <= 0) {
            str = (j - 500) / 1000 + " \u00b5s";
        } else if (j < 999500) {
            str = (j + 500) / 1000 + " \u00b5s";
        } else if (j < 999500000) {
            str = (j + 500000) / 1000000 + " ms";
        } else {
            str = (j + 500000000) / 1000000000 + " s ";
        }
        // The seconds unit carries a trailing space so that every unit is two characters wide
        // before the %6s pattern pads the text.
        return n_2.formatChecked(new Object[]{str}, 1, "%6s", "format(format, *args)");
    }

    /**
     * Finds the Application behind a context. It returns the context itself when it is one, or
     * walks the ContextWrapper base chain.
     */
    public static Application q(Context context) {
        Context context2 = context;
        if (context instanceof Application) {
            return (Application) context2;
        }
        Context base = context2;
        // The walk stops at the first base that is not a wrapper. A plain non-wrapper context that
        // is not an Application falls through to the exception.
        while (base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
            if (base instanceof Application) {
                return (Application) base;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    /**
     * Maps a discovery type name to its short code, case-sensitively. "inet" becomes "mdns",
     * "cloud" becomes "tcomm", and "bt", "dial" and "ssdp" map to themselves. Null, empty or any
     * other name gives null.
     */
    public static String r(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        if ("inet".equals(str)) {
            return "mdns";
        }
        if ("cloud".equals(str)) {
            return "tcomm";
        }
        if ("bt".equals(str)) {
            return "bt";
        }
        if ("dial".equals(str)) {
            return "dial";
        }
        if ("ssdp".equals(str)) {
            return "ssdp";
        }
        return null;
    }

    /**
     * Returns the root of the activity window's decor view. A null activity, a null window or any
     * exception gives null rather than throwing.
     */
    public static final View s(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            Window window = activity.getWindow();
            if (window != null) {
                return window.getDecorView().getRootView();
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Decodes hex text into bytes, two characters per byte, so "0aff" gives {0x0a, (byte)0xff}.
     * The length must be even, or the last charAt(i+1) reads past the end and throws.
     */
    public static byte[] t(String str) {
        int length = str.length();
        byte[] bArr = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            // Character.digit returns -1 for a non-hex character. That -1 enters the shift and sum
            // as is, so the input must be valid hex.
            bArr[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
        }
        return bArr;
    }

    /**
     * True when the lowercased connected service names contain "dial". A null device or null names
     * give false.
     */
    public static boolean usesDial(ConnectableDevice connectableDevice) {
        if (connectableDevice != null) {
            String connectedServiceNames = connectableDevice.getConnectedServiceNames();
            if (connectedServiceNames != null) {
                String lowerCase2 = connectedServiceNames.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String lowerCase = "DIAL".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                return StringsKt.contains(lowerCase2, lowerCase, false);
            }
            return false;
        }
        return false;
    }

    /**
     * A null device counts as not connected, and otherwise the device's own state is returned.
     */
    public static boolean isConnected(ConnectableDevice connectableDevice) {
        if (connectableDevice != null) {
            return connectableDevice.isConnected();
        }
        return false;
    }

    /**
     * Max-pools a [N, L, C] tensor over the second axis with window i and stride 1. The result is
     * a new tensor of shape [N, L-i+1, C]. With L=4 and i=2 there are 3 outputs, each the max of
     * x[t] and x[t+1] for every channel.
     */
    public static final Tensor w(Tensor tensor, int i) {
        int[] iArr = tensor.shape;
        int i2 = iArr[0];
        int i3 = iArr[1];
        int i4 = iArr[2];
        int i5 = (i3 - i) + 1;
        Tensor tensor2 = new Tensor(new int[]{i2, i5, i4});
        float[] fArr = tensor.data;
        float[] fArr2 = tensor2.data;
        if (i2 > 0) {
            int i6 = 0;
            while (true) {
                int i7 = i6 + 1;
                if (i4 > 0) {
                    int i8 = 0;
                    while (true) {
                        int i9 = i8 + 1;
                        if (i5 > 0) {
                            int i10 = 0;
                            while (true) {
                                int i11 = i10 + 1;
                                int i12 = (((i5 * i6) * i4) + (i4 * i10)) + i8;
                                // i13 is the input offset of the window's first step. Each further
                                // step moves by one row of C values, which is the i14*i4 term.
                                int i13 = (((i6 * i3) * i4) + (i4 * i10)) + i8;
                                // Starting from negative infinity means any real value replaces
                                // it. A window of i <= 0 leaves negative infinity in the output.
                                fArr2[i12] = Float.NEGATIVE_INFINITY;
                                if (i > 0) {
                                    int i14 = 0;
                                    while (true) {
                                        int i15 = i14 + 1;
                                        fArr2[i12] = Math.max(fArr2[i12], fArr[(i14 * i4) + i13]);
                                        if (i15 >= i) {
                                            break;
                                        }
                                        i14 = i15;
                                    }
                                }
                                if (i11 >= i5) {
                                    break;
                                }
                                i10 = i11;
                            }
                        }
                        if (i9 >= i4) {
                            break;
                        }
                        i8 = i9;
                    }
                }
                if (i7 >= i2) {
                    break;
                }
                i6 = i7;
            }
        }
        return tensor2;
    }

    /**
     * Runs the caller's configuration block on a fresh RequestOptionsBuilder, then copies its
     * fields into a new RequestOptions. Settings made after invoke returns are not seen.
     */
    public static final RequestOptions x(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "optionsBuilder");
        RequestOptionsBuilder builder = new RequestOptionsBuilder();
        function1.invoke(builder);
        boolean z = builder.isEnabled;
        RequestOptions.Builder optionsBuilder = builder.optionsBuilder;
        boolean z2 = builder.isSecure;
        int i = builder.timeout;
        boolean z3 = builder.useCache;
        // The fourth constructor argument is always false, whatever the block set. The four
        // filters come from the builder's nested optionsBuilder.
        return new RequestOptions(z, z2, i, false, z3, optionsBuilder.hostFilter, optionsBuilder.portFilter, optionsBuilder.pathFilter, optionsBuilder.tagFilter);
    }

    /**
     * Applies ReLU in place by replacing each negative element with 0. NaN fails the < test and is
     * left as is, and -0.0f is not below zero, so it stays.
     */
    public static final void y(Tensor tensor) {
        float[] fArr = tensor.data;
        for (int i = 0; i <= fArr.length - 1; i++) {
            if (fArr[i] < 0.0f) {
                fArr[i] = 0.0f;
            }
        }
    }

    // Scrambles a hash code: multiply, rotate left by 15, multiply.
    public static int z(int i) {
        // The | 0 has no effect. Integer multiplication wraps on overflow, so any input yields a
        // defined result.
        int rotateLeft = Integer.rotateLeft((i * -862048943) | 0, 15) * 461845907;
        return rotateLeft;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Only the null check runs, and the response is then closed without being read.
        Intrinsics.checkNotNullParameter(response, "response");
        // Closing the Response releases its body and connection, as okhttp requires for each
        // response that is handled.
        response.close();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failed call is ignored like a response.
    }
}
