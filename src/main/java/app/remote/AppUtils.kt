/*
 * Process-wide holder of shared state plus a set of Android helper functions. The mutable fields
 * (ad unit strings, navigation flags, the appended path, the current fragment) are plain vars that
 * any caller reads and writes with no synchronization. The alias properties route to the same
 * backing strings. Most helpers take a Context or Activity per call, fire an intent and catch
 * failures locally. The IR check instead answers through a callback from an IO-dispatcher
 * coroutine. Touching the object for the first time also resolves a Firebase database reference.
 */
package app.remote

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.hardware.ConsumerIrManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.remote9d.random.AppSelectorReceiver
import com.example.remote9d.utils.HaierFragmentsEnums
import com.example.remote9d.utils.showLog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.universal.tv.remote.control.alltv.smart.remote.BuildConfig
import com.universal.tv.remote.control.alltv.smart.remote.R
import java.net.NetworkInterface
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Brand
import model.BrandRequest

@SuppressLint("StaticFieldLeak")

object AppUtils {
    /**
     * Reassigned with freshly loaded animations on every animateLayouts call, so these hold only
     * the pair from the latest call. Reading them before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fadeOutAnim: Animation
    lateinit var fadeInAnim: Animation
    /**
     * getBrandList does not fill this field; it returns its own new list. The field stays null
     * until some caller assigns it.
     */
    var brands: ArrayList<Brand>? = null

    @JvmField var path: String = ""
    /**
     * Each ad slot string starts empty and is set from outside this object.
     */
    var appOpenResume: String = ""
    var appOpenSplash: String = ""
    var wifiScreenInter: String = ""
    var irScreenInter: String = ""
    var nativeLanguage: String = ""
    var nativeWifiListScreen: String = ""
    var nativeExit: String = ""
    var irListBanner: String = ""
    var collapsibleBanner: String = ""
    var nativeHome: String = ""
    var nativeCastScreen: String = ""
    var castScreenInter: String = ""
    var wifiButtonInter: String = ""
    var irButtonInter: String = ""
    var splashInterReturning: String = ""
    /**
     * Evaluated once, when the object is first initialized, and points at the fixed child key
     * requestedTvs.
     */
    val requestedTvsRef: DatabaseReference? =
        FirebaseDatabase.getInstance()?.getReference("requestedTvs")
    /**
     * A shared mutable list: entries added by one caller are seen by all others, and access is not
     * synchronized.
     */
    val requests = arrayListOf<app.models.AppShortcut>()

    /**
     * Holds FRAG1 until a caller assigns another value.
     */
    var currentFragment = HaierFragmentsEnums.FRAG1

    /**
     * Process-wide flags that start false. Nothing in this object reads or writes them, so callers
     * give them their meaning.
     */
    var remoteLaunched = false
    var searchStopped = false
    var adsDisabled = false
    @JvmField var flagE = false
    const val TAG = "AppUtils"

    // The ad slots above, under the names some screens read them by.
    var appOpenAdId: String by this::appOpenResume
    var nativeAdUnitId: String by this::nativeExit
    var bannerAdUnitId: String by this::collapsibleBanner
    var castingInterstitialId: String by this::castScreenInter
    var irButtonInterstitialId: String by this::irButtonInter
    var splashInterstitialTwoId: String by this::wifiScreenInter
    var splashInterstitialThreeId: String by this::irScreenInter

    /** The exit dialog shows only over a live screen. */
    fun canShowExitDialog(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    /**
     * Alias for isIRAvailable. The callback runs on a background thread, not the main thread.
     */
    @JvmStatic
    fun checkIrAvailable(context: Context, callback: (Boolean) -> Unit) = isIRAvailable(context, callback)

    /**
     * Alias for animateLayouts with the same argument order.
     */
    @JvmStatic
    fun swapLayouts(context: Context, sourceLayout: ConstraintLayout, targetLayout: ConstraintLayout) =
        animateLayouts(context, sourceLayout, targetLayout)


    /**
     * sourceLayout plays the fade-in and targetLayout plays the fade-out, and both start at the
     * same moment. Each listener receives the same layout its animation runs on; what it does when
     * the animation ends is defined in the listener classes.
     */
    @JvmStatic
    fun animateLayouts(
        context: Context,
        sourceLayout: ConstraintLayout,
        targetLayout: ConstraintLayout,
    ) {

        // Each call creates new Animation instances, so a swap still running from an earlier call
        // keeps its own listeners. The shared fields then point only at this call's pair.
        fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in)
        fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.abc_fade_out)

        fadeInAnim.setAnimationListener(FadeInListener(sourceLayout))
        fadeOutAnim.setAnimationListener(FadeOutListener(targetLayout))

        sourceLayout.startAnimation(fadeInAnim)
        targetLayout.startAnimation(fadeOutAnim)
    }


    /**
     * 0 follows the system setting, 1 forces light and 2 forces dark. Any other id is ignored and
     * the current default mode stays. The AppCompat default applies process-wide.
     */
    @JvmStatic
    fun setNightMode(selectedId: Int) {
        when (selectedId) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    /**
     * Returns true only when the active network reports a Wi-Fi, cellular or Ethernet transport.
     * Having one of these transports does not prove the internet is reachable.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A missing service, no active network or absent capabilities each return false.
            val network = connectivityManager?.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                ?: return false

            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            // Before API 23, only the Wi-Fi and mobile types count. A null service or null network
            // info yields null, and null in the list evaluates to false.
            @Suppress("DEPRECATION")
            connectivityManager?.activeNetworkInfo?.type in listOf(
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_MOBILE
            )
        }
    }

    /**
     * Walks every interface and its addresses in enumeration order. It returns the first
     * non-loopback address whose text contains no colon, which means the first IPv4 address; IPv6
     * text always contains colons and is skipped.
     */
    fun getLocalIpAddress(): String {
        try {
            val interfaces =
                Collections.list(NetworkInterface.getNetworkInterfaces())

            for (networkInterface in interfaces) {
                val addresses =
                    Collections.list(networkInterface.inetAddresses)

                for (address in addresses) {
                    if (!address.isLoopbackAddress) {
                        val host = address.hostAddress

                        // IPv4 only
                        if (host.indexOf(':') < 0) {
                            return host
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }

        // Reached when no non-loopback IPv4 address exists or when enumeration threw (including on
        // a null interface list). Callers must treat an empty string as "no address".
        return ""
    }

    // Reports through the callback, on a background thread, whether the device has an IR emitter
    @JvmStatic
    fun isIRAvailable(context: Context, callback: (Boolean) -> Unit) {
        showLog("IR_CHECKKK", "method start")
        // Each call creates a new scope that is not tied to any lifecycle, so the callback can
        // fire after the calling screen is gone. It always runs on an IO worker, so any UI work
        // inside it needs a switch to the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // getSystemService returns null on devices without the consumer IR service, and that
            // path reports false.
            val irManager = context.getSystemService(Context.CONSUMER_IR_SERVICE)
            if (irManager != null) {
                try {
                    // If the callback itself throws here, the catch below calls it a second time
                    // with false, so callbacks should not throw.
                    callback((irManager as ConsumerIrManager).hasIrEmitter())
                } catch (e: Exception) {
                    callback(false)
                    e.printStackTrace()
                }
            } else {
                showLog("IR_CHECKKK", "irManager is null")
                callback(false)
            }
        }
    }


    /**
     * Builds a plain-text share whose subject is the app name and whose body is the recommendation
     * string followed by the store listing link for this application id. It then shows a chooser.
     * Any failure, such as no activity to handle the chooser, is only printed.
     */
    @JvmStatic
    fun shareApp(context: Context) {
        try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.setType("text/plain")
            sendIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                context.resources?.getString(R.string.app_name)
            )
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                (context.getString(R.string.let_me_recommend_you) + "https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}").trimIndent()
            )
            context.startActivity(
                Intent.createChooser(
                    sendIntent,
                    context.getString(R.string.share_via)
                )
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * First tries the store app's market scheme. If no activity handles it, it falls back to the
     * web listing over http. The fallback intent carries none of the flags, and an
     * ActivityNotFoundException from the fallback is not caught here.
     */
    @JvmStatic
    fun openAppStore(context: Context) {
        val packageName = BuildConfig.APPLICATION_ID
        val uri = Uri.parse("market://details?id=$packageName")
        val storeIntent = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the opened screen out of the back stack once the user leaves it.
        // MULTIPLE_TASK together with NEW_DOCUMENT opens it as a separate task.
        storeIntent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            context.startActivity(storeIntent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }


    /**
     * Uses the same two-step pattern as openAppStore, but both attempts open the same web address,
     * so the fallback differs only by dropping the flags.
     */
    @JvmStatic
    fun openPrivacyPolicy(context: Context) {
        val uri = Uri.parse("https://appmaker.example/tv-remote/privacy-policy")
        val storeIntent = Intent(Intent.ACTION_VIEW, uri)
        storeIntent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            context.startActivity(storeIntent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://appmaker.example/tv-remote/privacy-policy")
                )
            )
        }
    }

    /**
     * Starting from the empty initial path, appendPath("a") then appendPath("b") gives "/a/b".
     * Nothing here resets the path or checks for empty or slash-containing parts.
     */
    fun appendPath(str: String) {
        path = "$path/$str"
    }


    /**
     * Opens a chooser for a plain-text feedback message with a localized subject. The
     * createChooser overload that takes an IntentSender needs API 22, which is why the annotation
     * is there. The broadcast to AppSelectorReceiver is sent once the user picks a target.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    fun sendFeedbackEmail(activity: Activity) {
        try {
            val emailSelectorIntent = Intent(Intent.ACTION_SEND)
            emailSelectorIntent.setData(Uri.parse("mailto:"))

            emailSelectorIntent.setType("text/plain")
            emailSelectorIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("apps@appmaker.example")
            )
            emailSelectorIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                activity.getString(R.string.feedback_tv_remote)
            )

            // Request code 0 with FLAG_UPDATE_CURRENT makes every call resolve to the same
            // PendingIntent, updating it rather than creating a new one.
            val intentSender = PendingIntent.getBroadcast(
                activity,
                0,
                Intent(activity, AppSelectorReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            activity.startActivity(
                Intent.createChooser(
                    emailSelectorIntent,
                    activity.getString(R.string.send_email),
                    intentSender.intentSender
                )
            )
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * The key is used as both the event name and the single parameter name. For example,
     * logAnalyticsEvent(ctx, "share", "menu") logs event "share" with parameter share = "menu".
     * Firebase's naming rules for events apply to key.
     */
    @JvmStatic
    fun logAnalyticsEvent(context: Context, key: String, details: String) {
        val analytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString(key, details)
        analytics.logEvent(key, bundle)
    }

    /**
     * Builds and returns a new list on every call, in the fixed order written, without sorting or
     * removing repeated names; it does not touch the brands field. Each entry either passes a
     * drawable id with true as the last argument, or 0 with false. The third argument is a short
     * text that is empty for many of the drawable entries.
     */
    fun getBrandList(): ArrayList<Brand> {
        val brands = ArrayList<Brand>()
        brands.add(Brand(R.drawable.haier, "Haier", "", true))
        brands.add(Brand(R.drawable.acer, "Acer", "", true))
        brands.add(Brand(R.drawable.asus, "Asus", "", true))
        brands.add(Brand(R.drawable.bbk, "BBK", "", true))
        brands.add(Brand(R.drawable.beko, "Beko", "", true))
        brands.add(Brand(0, "Challenger STB", "Ch", false))
        brands.add(Brand(0, "Challenger TV", "Ch", false))
        brands.add(Brand(0, "Comcast STB", "Co", false))
        brands.add(Brand(R.drawable.dell, "Dell", "", true))
        brands.add(Brand(0, "DEXP", "Dx", false))
        brands.add(Brand(0, "Element", "El", false))
        brands.add(Brand(R.drawable.fujitsu, "Fujitsu", "", true))
        brands.add(Brand(R.drawable.hisense, "Hisense", "Hi", true))
        brands.add(Brand(0, "Hitachi", "Hi", false))
        brands.add(Brand(0, "Insignia", "In", false))
        brands.add(Brand(R.drawable.lg, "LG", "", true))
        brands.add(Brand(R.drawable.panasonic, "Panasonic", "", true))
        brands.add(Brand(0, "Philco", "Ph", false))
        brands.add(Brand(R.drawable.philips, "Philips", "Ph", true))
        brands.add(Brand(R.drawable.rca, "RCA", "", true))
        brands.add(Brand(R.drawable.r, "Rubin", "", true))
        brands.add(Brand(R.drawable.samsung, "Samsung", "", true))
        brands.add(Brand(0, "Sanyo", "Sa", false))
        brands.add(Brand(0, "Sharp", "Sh", false))
        brands.add(Brand(R.drawable.sony, "Sony", "", true))
        brands.add(Brand(R.drawable.tcl, "TCL", "", true))
        brands.add(Brand(0, "Telefunken", "Te", false))
        brands.add(Brand(R.drawable.toshiba, "Toshiba", "", true))
        brands.add(Brand(0, "Veon", "Ve", false))
        brands.add(Brand(R.drawable.vestel, "Vestel", "Ve", true))
        brands.add(Brand(R.drawable.vizio, "Vizio", "Vi", true))
        brands.add(Brand(R.drawable.roku, "Ruko", "", true))
        brands.add(Brand(0, "ZTE", "Zt", false))
        brands.add(Brand(0, "Hathway", "Ha", false))
        brands.add(Brand(R.drawable.jvc, "JVC", "", true))
        brands.add(Brand(R.drawable.oppo, "Oppo", "", true))
        brands.add(Brand(R.drawable.pioneer, "Pioneer", "", true))
        brands.add(Brand(R.drawable.nec, "NEC", "", true))
        brands.add(Brand(R.drawable.oneplus, "One Plus", "", true))
        brands.add(Brand(R.drawable.mitsubishi, "Mitsubishi", "", true))
        brands.add(Brand(R.drawable.hq, "HQ", "", true))
        brands.add(Brand(0, "ATEC", "At", false))
        brands.add(Brand(0, "Hasem", "Ha", false))
        brands.add(Brand(0, "Parker", "Pa", false))
        brands.add(Brand(0, "Black", "Bl", false))
        brands.add(Brand(0, "Riviera", "Ri", false))
        brands.add(Brand(0, "Eon", "Eo", false))
        brands.add(Brand(0, "Coocaa", "Co", false))
        brands.add(Brand(R.drawable.android, "Android", "", true))
        brands.add(Brand(0, "Konka", "Ko", false))
        brands.add(Brand(R.drawable.nokia, "Nokia", "", true))
        brands.add(Brand(0, "Qilive", "Qi", false))
        brands.add(Brand(0, "UKA", "Uk", false))
        brands.add(Brand(R.drawable.multilaser, "Multilaser", "", true))
        brands.add(Brand(0, "Challenge", "Ch", false))
        brands.add(Brand(R.drawable.panda, "Panda", "", true))
        brands.add(Brand(0, "Dansat", "Da", false))
        brands.add(Brand(0, "Contin", "Co", false))
        brands.add(Brand(R.drawable.vivaa, "Vivaa", "", true))
        brands.add(Brand(0, "Kumyoun", "Ku", false))
        brands.add(Brand(R.drawable.hyundai, "Hyundai", "Hy", true))
        brands.add(Brand(0, "Blue Onik", "Bl", false))
        brands.add(Brand(0, "Horizon", "Ho", false))
        brands.add(Brand(0, "Microma", "Mi", false))
        brands.add(Brand(0, "BGH", "Bg", false))
        brands.add(Brand(0, "NEX", "Ne", false))
        brands.add(Brand(R.drawable.akai, "Akai", "", true))
        brands.add(Brand(0, "Caixun", "Ca", false))
        brands.add(Brand(0, "TD", "Td", false))
        brands.add(Brand(R.drawable.vizio, "Vizio SMA", "", true))
        brands.add(Brand(0, "AOC", "Ao", false))
        brands.add(Brand(R.drawable.thomson, "Thomson", "", true))
        brands.add(Brand(R.drawable.viewsonic, "Viewsonic", "", true))
        brands.add(Brand(R.drawable.google, "Google", "", true))
        brands.add(Brand(R.drawable.mi, "Xiaomi", "", true))
        brands.add(Brand(0, "LMT", "Lm", false))
        brands.add(Brand(R.drawable.nvidia, "NVIDIA", "", true))
        brands.add(Brand(0, "Leonet", "Le", false))
        brands.add(Brand(0, "Skywort", "Sk", false))
        brands.add(Brand(0, "Westingh", "We", false))
        brands.add(Brand(0, "Bauhn", "Ba", false))
        brands.add(Brand(0, "Informir", "In", false))
        brands.add(Brand(R.drawable.vodafone, "Vodafone", "", true))
        brands.add(Brand(0, "Chromoc", "Ch", false))
        brands.add(Brand(0, "Kaon 4K", "Ka", false))
        brands.add(Brand(0, "Freebox", "Fr", false))
        brands.add(Brand(0, "Tsuyata", "Ts", false))
        brands.add(Brand(0, "1UND1", "Un", false))
        brands.add(Brand(0, "Accnotic", "Ac", false))
        brands.add(Brand(0, "Aiwa", "Ai", false))
        brands.add(Brand(0, "Anam", "An", false))
        brands.add(Brand(0, "Anker", "An", false))
        brands.add(Brand(0, "Asanzo", "As", false))
        brands.add(Brand(0, "Benq", "Be", false))
        brands.add(Brand(0, "Chanhong", "Ch", false))
        brands.add(Brand(0, "Chiq", "Ch", false))
        brands.add(Brand(0, "Chimei", "Ch", false))
        brands.add(Brand(0, "Condor", "Co", false))
        brands.add(Brand(0, "Dish", "Di", false))
        brands.add(Brand(0, "EKO", "Ek", false))
        brands.add(Brand(0, "Ematic", "Em", false))
        brands.add(Brand(R.drawable.epson, "Epson", "", true))
        brands.add(Brand(0, "Foxcom", "Fo", false))
        brands.add(Brand(0, "Funai", "Fu", false))
        brands.add(Brand(0, "Globe", "Gl", false))
        brands.add(Brand(0, "Hunsung", "Hu", false))
        brands.add(Brand(R.drawable.infinix, "Infinix", "", true))
        brands.add(Brand(R.drawable.itel, "Itel", "", true))
        brands.add(Brand(R.drawable.jbl, "JBL", "", true))
        brands.add(Brand(R.drawable.jvc, "JVC", "", true))
        brands.add(Brand(0, "Kivi", "Ki", false))
        brands.add(Brand(R.drawable.kodak, "Kodak", "", true))
        brands.add(Brand(R.drawable.kogan, "Kogan", "", true))
        brands.add(Brand(0, "Marq", "Ma", false))
        brands.add(Brand(0, "Marcel", "Ma", false))
        brands.add(Brand(0, "Mediabox", "Me", false))
        brands.add(Brand(0, "Microma", "Mi", false))
        brands.add(Brand(0, "Orange", "Or", false))
        brands.add(Brand(0, "Pixela", "Pi", false))
        brands.add(Brand(R.drawable.prism, "Prism", "", true))
        brands.add(Brand(0, "Soniq", "So", false))
        brands.add(Brand(R.drawable.t, "Telekom", "", true))
        brands.add(Brand(0, "Tempo", "Te", false))
        brands.add(Brand(0, "Theham", "Th", false))
        brands.add(Brand(0, "Turbo - X", "Tu", false))
        brands.add(Brand(0, "Videostr", "Vi", false))
        brands.add(Brand(R.drawable.daewoo, "Daewoo", "", true))
        return brands
    }
}
