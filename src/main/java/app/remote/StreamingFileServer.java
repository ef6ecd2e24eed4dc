package app.remote;

import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import nc.a_2;

public final class StreamingFileServer extends a_2 {

    public final HashMap<String, String> routes = new HashMap<String, String>();

    public StreamingFileServer() throws IOException {
    }

    public static a_2.m_2 newResponse(a_2.m_2.d_2 status, String mimeType, String txt) {
        a_2.m_2 response = a_2.d(status, mimeType, txt);
        response.a("Accept-Ranges", "bytes");

        return response;
    }

    public static String getMimeType(String url) {
        url = Uri.encode(url);
        char[] ACTUAL_CHARS = new char[]{'\"', '<', '>', '|'};
        char[] RESERVED_CHARS = new char[]{'\u0000', '\u0001', '\u0002', '\u0003', '\u0004', '\u0005', '\u0006', '\u0007', '\b', '\t', '\n', '\u000b', '\f', '\r', '\u000e', '\u000f', '\u0010', '\u0011', '\u0012', '\u0013', '\u0014', '\u0015', '\u0016', '\u0017', '\u0018', '\u0019', '\u001a', '\u001b', '\u001c', '\u001d', '\u001e', '\u001f', ':', '*', '?', '\\', '/'};

        for (char element : ACTUAL_CHARS) {
            url = url.replace(element, '_');
        }

        for (int index = 0, count = RESERVED_CHARS.length; index < count; ++index) {
            char element = RESERVED_CHARS[index];
            url = url.replace(element, '_');
        }

        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
    }

    public static a_2.m_2 serveFile(String uri, Map header, File file, String mime) {
        Log.d("StreamingWebServer", "serveFile".concat(uri));
        long startFrom = 0L;
        long endAt = -1L;
        String eTag = Integer.toHexString((file.getAbsolutePath() + file.lastModified() + file.length()).hashCode());
        String rangeHeader = (String) header.get("range");
        if (rangeHeader != null && rangeHeader.startsWith("bytes=")) {
            Log.d("StreamingWebServer", "range not null");
            rangeHeader = rangeHeader.substring("bytes=".length());
            int minus = rangeHeader.indexOf(45);
            if (minus > 0) {
                try {
                    startFrom = Long.parseLong(rangeHeader.substring(0, minus));
                    try {
                        endAt = Long.parseLong(rangeHeader.substring(minus + 1));
                    } catch (NumberFormatException endError) {
                        endAt = -1L;
                    }
                } catch (NumberFormatException startError) {
                    startFrom = 0L;
                    endAt = -1L;
                }
            }
        }

        long fileLen = file.length();
        a_2.m_2 response = null;
        if (rangeHeader != null && startFrom >= 0L) {
            a_2.m_2.d_2 status;
            if (startFrom >= fileLen) {
                status = a_2.m_2.d_2.RANGE_NOT_SATISFIABLE;
                response = newResponse(status, "text/plain", "");
                response.a("Content-Range", "bytes 0-0/" + fileLen);
                response.a("ETag", eTag);
            } else {
                if (endAt < 0L) {
                    endAt = fileLen - 1L;
                }

                long newLen = endAt - startFrom + 1L;
                if (newLen < 0L) {
                    newLen = 0L;
                }

                final long dataLen = newLen;

                try {
                    FileInputStream fis = new FileInputStream(file) {

                        @Override
                        public int available() throws IOException {
                            return (int)dataLen;
                        }
                    };
                    fis.skip(startFrom);
                    status = a_2.m_2.d_2.PARTIAL_CONTENT;
                    response = new a_2.m_2(status, mime, fis, dataLen);
                    response.a("Accept-Ranges", "bytes");
                    response.a("Content-Length", "" + dataLen);
                    response.a("Content-Range", "bytes " + startFrom + "-" + endAt + "/" + fileLen);
                    response.a("ETag", eTag);
                } catch (IOException ioe) {
                    status = a_2.m_2.d_2.FORBIDDEN;
                    response = newResponse(status, "text/plain", "Reading file failed.");
                }
            }
        } else {
            Log.d("StreamingWebServer", "range else");
            if (eTag.equals(header.get("if-none-match"))) {
                a_2.m_2.d_2 status = a_2.m_2.d_2.NOT_MODIFIED;
                response = newResponse(status, mime, "");
                response.a("ETag", eTag);
            } else {
                try {
                    FileInputStream fileStream = new FileInputStream(file);

                    a_2.m_2.d_2 status = a_2.m_2.d_2.OK;
                    response = new a_2.m_2(status, mime, fileStream, (int) fileLen);
                    response.a("Accept-Ranges", "bytes");
                    response.a("Content-Length", "" + fileLen);
                    response.a("ETag", eTag);
                } catch (IOException ioe) {
                    a_2.m_2.d_2 status = a_2.m_2.d_2.FORBIDDEN;
                    response = newResponse(status, "text/plain", "Reading file failed.");
                }
            }
        }

        return response;
    }

    @Override
    public a_2.m_2 f(a_2.l_2 session) {
        String uri = ((a_2.k_2) session).f;
        Log.d("StreamingWebServer", "Received request for URI: " + uri);

        for (HashMap.Entry<String, String> stringStringEntry : this.routes.entrySet()) {
            Map.Entry element = (Map.Entry) stringStringEntry;
            String fileRoute = (String) element.getKey();
            String filePath = (String) element.getValue();
            if (uri.equals("/" + fileRoute)) {
                try {
                    File file = new File(filePath);
                    String mimeType = getMimeType(file.getAbsolutePath());
                    Log.d("StreamingWebServer", "Serving file: " + filePath + " with MIME type: " + mimeType);
                    return serveFile(uri, ((a_2.k_2) session).i, file, mimeType);
                } catch (Exception e) {
                    Log.e("StreamingWebServer", "Error serving file", e);
                    e.printStackTrace();
                }
            }
        }

        a_2.m_2.d_2 status = a_2.m_2.d_2.NOT_FOUND;
        String mime = "text/plain";
        String msg = "Error 404, file not found.";
        return newResponse(status, mime, msg);
    }

    public final void addRoute(String fileRoute, String filePath) {
        this.routes.put(fileRoute, filePath);
    }
}
