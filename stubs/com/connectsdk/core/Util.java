// Small working replacement of Connect SDK's core.Util (main-thread and background runners, one plain HTTP(S) request).
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class Util {
    // Bounded: at most four network jobs (descriptions, pairing, key commands) run at once.
    private static final ExecutorService BACKGROUND = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "connectsdk");
        thread.setDaemon(true);
        return thread;
    });

    private Util() {
    }

    /** Runs on the main Looper; without one (plain JVM) it runs at once on this thread. */
    public static void runOnUI(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    public static <T> void postSuccess(ResponseListener<T> listener, T value) {
        if (listener != null) {
            runOnUI(() -> listener.onSuccess(value));
        }
    }

    /**
     * Takes a plain message and wraps it in a ServiceCommandError with code 0, whereas Connect
     * SDK's Util.postError is handed a ready ServiceCommandError.
     */
    public static void postError(ResponseListener<?> listener, String message) {
        if (listener != null) {
            runOnUI(() -> listener.onError(new ServiceCommandError(0, message)));
        }
    }

    /**
     * One request; returns the body and fills responseHeaders (lower-case names) when given.
     * HTTPS trusts any certificate, as TVs serve self-signed ones. A status of 400 or more throws.
     */
    public static String request(String method, String url, Map<String, String> headers, String body,
                                 Map<String, String> responseHeaders) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(trustAll().getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier((host, session) -> true);
            }
            connection.setConnectTimeout(4000);
            connection.setReadTimeout(6000);
            connection.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (responseHeaders != null) {
                for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                    if (header.getKey() != null && !header.getValue().isEmpty()) {
                        responseHeaders.put(header.getKey().toLowerCase(Locale.ROOT), header.getValue().get(0));
                    }
                }
            }
            String text = read(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
            if (status >= 400) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            return text;
        } finally {
            connection.disconnect();
        }
    }

    public static SSLContext trustAll() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
