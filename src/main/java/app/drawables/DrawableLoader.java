package app.drawables;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Loads drawables, falling back to simpler loaders when the first one fails.
 */
public final class DrawableLoader {

  /**
   * Shared across threads. Once a NoClassDefFoundError clears it, later calls skip the first
   * loader for the rest of the process.
   */
  public static volatile boolean vectorDrawablesEnabled = true;

  /**
   * Tries the first loader, wrapping the context in the theme when one is given. It falls back to
   * the themed resources when the flag is off, a class is missing, or the id isn't found.
   */
  public static Drawable loadDrawable(
      Context packageContext,
      Context resourceContext,
      int id,
      @Nullable Resources.Theme theme) {
    try {
      if (vectorDrawablesEnabled) {
          Context tempContext = resourceContext;
          if (theme != null) {
              tempContext = new ContextThemeWrapper(resourceContext, theme);
          }
        return AppCompatResources.getDrawable(tempContext, id);
      }
    } catch (NoClassDefFoundError e) {
      // Stop using the first loader and fall back below
      vectorDrawablesEnabled = false;
    } catch (IllegalStateException e) {
      // An IllegalStateException for the app's own package is rethrown. Only another package's
      // resources get the direct load.
      if (packageContext.getPackageName().equals(resourceContext.getPackageName())) {
        throw e;
      }
      // Resources of another package: load them directly from their context.
      return ContextCompat.getDrawable(resourceContext, id);
    } catch (Resources.NotFoundException e) {
      // Ignore to fall back to the themed resources below
    }

    // With no theme given, the resource context's own theme is used.
    theme = theme == null ? resourceContext.getTheme() : theme;
    return ResourcesCompat.getDrawable(resourceContext.getResources(), id, theme);
  }
}
