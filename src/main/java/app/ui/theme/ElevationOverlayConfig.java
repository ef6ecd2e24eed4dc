/*
 * Reads the theme's elevation overlay settings from a Context once, at construction. It keeps
 * whether overlays are enabled, the overlay, accent and surface colours, and the display density.
 */
package app.ui.theme;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.universal.tv.remote.control.alltv.smart.remote.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayConfig {
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(@NonNull Context context) {
        TypedValue value = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // Enabled only when the attribute resolves to a boolean that is true. A missing attribute,
        // or one of another type, counts as disabled.
        this.enabled = (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0);
        // Each colour falls back to 0 when its attribute cannot be resolved.
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
