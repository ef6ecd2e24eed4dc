/*
 * Casts one media item to a Chromecast whose IP address matches the device held by
 * MediaCastController. start registers a MediaRouter callback and rechecks known routes.
 * checkRoute compares each route's cast device address with the controller's and, on a match,
 * stores the route. castContent loads the item at once when a RemoteMediaClient is set; otherwise
 * it keeps the title, MIME type and URL as pending and, once a route is known, starts a cast
 * session for it. All state sits on one shared instance, and reset or endSession tear down the
 * scan and session.
 */
package app.remote;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import java.util.ArrayList;

public final class CastManager {
  private final static String TAG = "ChromecastHelper";
  /**
   * Overwritten by every getInstance call; connect, start and endSession use whichever context was
   * passed last.
   */
  public static Context appContext;
  public static CastManager instance = null;
  /**
   * When set, castContent loads media directly; while null, content is stored as pending.
   */
  public RemoteMediaClient mediaClient;
  /**
   * Title, URL and MIME type saved while no media client exists; checkRoute replays them after a
   * route match.
   */
  public String title;
  public String url;
  public String mimeType;
  /**
   * Set when content is stored for later; checkRoute casts it only while this is true and no media
   * client is set.
   */
  public boolean pending = false;
  /**
   * Blocks a second session start while one is in progress; reset clears it.
   */
  public boolean connecting = false;
  public RouteCallback routeCallback;
  public MediaRouter router;
  public MediaRouteSelector selector;
  public IntResultListener onResult;
  /**
   * Route stored by checkRoute; connect reads its id and name, so it must be non-null there.
   */
  public MediaRouter.RouteInfo route;
  private RemoteMediaClient.Listener statusListener;

  /**
   * Creates the instance lazily without locking and stores the given context on every call.
   */
  public static CastManager getInstance(Context context) {
    appContext = context;

    if (instance == null) {
      instance = new CastManager();
    }

    return instance;
  }

  private void connect() {
    connecting = true;
    Log.d(TAG, "Connecting to Chromecast...");

    // A new session listener is added on each connect call, before the session starts.
    CastContext.getSharedInstance(appContext)
        .getSessionManager()
        .addSessionManagerListener(new CastSessionListener(CastManager.this));

    SessionManager sessionManager = CastContext.getSharedInstance().getSessionManager();
    MediaRouter.RouteInfo target = route;
    Intent intent = new Intent();
    // The extras name the route to start the session on and ask for no toast.
    intent.putExtra("CAST_INTENT_TO_CAST_ROUTE_ID_KEY", target.getId());
    intent.putExtra("CAST_INTENT_TO_CAST_DEVICE_NAME_KEY", target.getName());
    intent.putExtra("CAST_INTENT_TO_CAST_NO_TOAST_KEY", true);
    sessionManager.startSession(intent);
  }

  public void castContent(String title, String mime, String url) {
    Log.d(TAG, "Attempting to show content: Title=" + title + ", MIME=" + mime + ", URL=" + url);

    // With a media client the item is loaded now; without one it is stored, and a connection may
    // start.
    if (mediaClient != null) {
      try {
        MediaMetadata metadata = new MediaMetadata();
        metadata.putString(MediaMetadata.KEY_TITLE, title);

        final RemoteMediaClient client = mediaClient;
        // Removes the listener from an earlier call so only one status listener stays attached to
        // the client.
        if (statusListener != null) {
          client.removeListener(statusListener);
        }
        statusListener = new RemoteMediaClient.Listener() {
          @Override
          public void onStatusUpdated() {
            MediaStatus mediaStatus = client.getMediaStatus();
            if (mediaStatus != null) {
              Log.d(TAG, "MediaStatus updated: " + mediaStatus.getPlayerState());
              // Only the idle state is examined further; its reason separates finished, canceled,
              // interrupted and failed playback.
              if (mediaStatus.getPlayerState() == MediaStatus.PLAYER_STATE_IDLE) {
                int idleReason = mediaStatus.getIdleReason();
                Log.d(TAG, "MediaStatus idle reason: " + idleReason);
                switch (idleReason) {
                  case MediaStatus.IDLE_REASON_FINISHED:
                    Log.d(TAG, "Media finished playing.");
                    break;
                  case MediaStatus.IDLE_REASON_CANCELED:
                    Log.d(TAG, "Media load canceled.");
                    break;
                  case MediaStatus.IDLE_REASON_INTERRUPTED:
                    Log.d(TAG, "Media load interrupted.");
                    break;
                  case MediaStatus.IDLE_REASON_ERROR:
                    Log.e(TAG, "Media load error occurred.");
                    break;
                }
              }
            }
          }

          @Override
          public void onMetadataUpdated() {
            Log.d(TAG, "Metadata updated.");
          }

          @Override
          public void onQueueStatusUpdated() {
            Log.d(TAG, "Queue status updated.");
          }

          @Override
          public void onPreloadStatusUpdated() {
            Log.d(TAG, "Preload status updated.");
          }

          @Override
          public void onSendingRemoteMediaRequest() {
            Log.d(TAG, "Sending remote media request.");
          }

          @Override
          public void onAdBreakStatusUpdated() {
            Log.d(TAG, "Ad break status updated.");
          }
        };
        client.addListener(statusListener);

        // The item is sent as a buffered stream with the given URL, MIME type and title metadata.
        MediaLoadRequestData loadRequest = new MediaLoadRequestData.Builder()
            .setMediaInfo(new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(mime)
                .setMetadata(metadata)
                .build())
            .build();

        mediaClient.load(loadRequest);
        // Logged once load returns, before the receiver reports any status; later failures appear
        // only in the status listener.
        Log.d(TAG, "Content loaded successfully.");
      } catch (Exception e) {
        Log.e(TAG, "Error loading content: " + e.getMessage(), e);
      }
    } else {
      pending = true;
      this.title = title;
      this.mimeType = mime;
      this.url = url;

      // Without a route, or while connecting, the content waits until checkRoute stores a route
      // and calls castContent again.
      if (route != null && !connecting) {
        connect();
      }
    }
  }

  /**
   * May create MediaCastController.instance lazily; routes without a cast device, or seen while
   * the controller holds no device, are only logged or ignored.
   */
  public void checkRoute(MediaRouter.RouteInfo route) {
    CastDevice device = CastDevice.getFromBundle(route.getExtras());
    if (device != null) {
      // The route's address in text form, compared below with the controller device's IP address.
      String ip = device.getInetAddress().getHostAddress();
      if (MediaCastController.instance == null) {
        MediaCastController.instance = new MediaCastController();
      }

      MediaCastController controller = MediaCastController.instance;
      Intrinsics.checkNotNull(controller);
      if (controller.device != null) {
        String debugMessage = "Checking route: " + route.getName() + ", IP: " + ip;
        if (MediaCastController.instance == null) {
          MediaCastController.instance = new MediaCastController();
        }

        MediaCastController current = MediaCastController.instance;
        Intrinsics.checkNotNull(current);
        debugMessage += " | " + current.device.getIpAddress();
        Log.d(TAG, debugMessage);
      } else {
        Log.d(TAG, "Checking route: " + route.getName() + ", IP: " + ip);
      }

      if (MediaCastController.instance == null) {
        MediaCastController.instance = new MediaCastController();
      }
      MediaCastController checked = MediaCastController.instance;
      Intrinsics.checkNotNull(checked);
      if (checked.device != null) {
        if (MediaCastController.instance == null) {
          MediaCastController.instance = new MediaCastController();
        }
        MediaCastController matched = MediaCastController.instance;
        Intrinsics.checkNotNull(matched);
        if (matched.device.getIpAddress().equals(ip)) {
          // reset() runs first. When a router is set, it unregisters the callback and clears the
          // stored title, MIME type and URL before the route is stored. Pending content is kept
          // and cast once the route is stored.
          String pendingTitle = title;
          String pendingMime = mimeType;
          String pendingUrl = url;
          reset();
          this.route = route;
          // When reset ran with a router, connecting is now false, so castContent goes on to
          // connect to the stored route.
          if (pending && mediaClient == null) {
            castContent(pendingTitle, pendingMime, pendingUrl);
          }
        }
      }
    }
  }

  /**
   * Needs appContext from getInstance first. Each call makes a new route callback, builds a
   * selector for the default media receiver if none exists, and starts an active scan.
   */
  public void start(IntResultListener onResult) {
    this.onResult = onResult;
    this.router = MediaRouter.getInstance(appContext);
    this.routeCallback = new RouteCallback();

    if (selector == null) {
      try {
        String appId = CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID;
        String controlCategory = CastMediaControlIntent.categoryForCast(appId);
        if (controlCategory == null) {
          throw new IllegalArgumentException("category must not be null");
        } else {
          ArrayList<String> categories = new ArrayList<>();
          if (!categories.contains(controlCategory)) {
            categories.add(controlCategory);
          }

          selector = new MediaRouteSelector.Builder().addControlCategories(categories).build();
        }
      } catch (IllegalArgumentException ignored) {
      }
    }

    router.addCallback(selector, routeCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
    // Routes found before the TV was connected (the scan screen opens over the picker) are
    // checked again; the callback hears only of routes added or changed after this.
    for (MediaRouter.RouteInfo known : new ArrayList<>(router.getRoutes())) checkRoute(known);
  }

  /**
   * Clears route state, ends any current session with stopCasting set and drops the media client;
   * if ending the session throws, mediaClient stays set.
   */
  public void endSession() {
    try {
      reset();
      if (CastContext
          .getSharedInstance(appContext)
          .getSessionManager()
          .getCurrentSession() != null) {
        CastContext
            .getSharedInstance(appContext)
            .getSessionManager()
            .endCurrentSession(true);
      }

      mediaClient = null;
    } catch (Exception ignored) {
    }
  }

  /**
   * Acts only when a router is set: removes the callback and clears the scan, route and stored
   * content, but keeps pending and mediaClient.
   */
  public void reset() {
    if (router != null) {
      if (routeCallback != null) {
        router.removeCallback(routeCallback);
      }

      routeCallback = null;
      selector = null;
      router = null;
      route = null;

      title = null;
      mimeType = null;
      url = null;

      connecting = false;
    }
  }

  /**
   * Rechecks each added or changed route, so a matching device that appears later in the scan
   * still gets stored.
   */
  public final class RouteCallback extends MediaRouter.Callback {
    @Override
    public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
      super.onRouteAdded(router, route);
      Log.e("ROUTEEEE", "onRouteAdded: " + route.getDescription() + " | " + route.getName() + " | " + route.getId() + " | " + route.toString());
      checkRoute(route);
    }

    @Override
    public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
      super.onRouteChanged(router, route);
      checkRoute(route);
    }
  }
}
