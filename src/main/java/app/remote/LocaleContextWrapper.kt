/*
 * Builds a context whose configuration carries a chosen locale. Factory.wrap applies the locale to
 * the given context's configuration, then wraps the context returned by
 * createConfigurationContext. A null context yields a wrapper around null, with no locale change.
 */
package app.remote

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

/**
 * This wrapper utility builds a configuration-adjusted context capable
 * of dealing with changed locale and expanded range of Android API levels
 */
class LocaleContextWrapper(base: Context?) : ContextWrapper(base) {
    object Factory {
        fun wrap(context: Context?, newLocale: Locale?): LocaleContextWrapper {
            var context = context
            if (context == null) {
                return LocaleContextWrapper(context)
            }
            var configuration: Configuration = context!!.resources.configuration
            // On API 24 and above, the locale is also set as a LocaleList and installed as the
            // process-wide default LocaleList. Lower API levels only call setLocale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(newLocale)
                val localeList = LocaleList(newLocale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.setLocale(newLocale)
            }
            context = context.createConfigurationContext(configuration)
            return LocaleContextWrapper(context)
        }
    }
}
