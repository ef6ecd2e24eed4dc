package app.remote;

import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

public final class StreamingFileServer extends NanoHTTPD {

    public final HashMap<String, String> routes = new HashMap<String, String>();

    public StreamingFileServer() throws IOException {
        super(8080);
    }

    public static Response newResponse(Response.Status status, String mimeType, String txt) {
        Response response = newFixedLengthResponse(status, mimeType, txt);
        response.addHeader("Accept-Ranges", "bytes");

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

    public static Response serveFile(String uri, Map header, File file, String mime) {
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
        Response response = null;
        if (rangeHeader != null && startFrom >= 0L) {
            Response.Status status;
            if (startFrom >= fileLen) {
                status = Response.Status.RANGE_NOT_SATISFIABLE;
                response = newResponse(status, "text/plain", "");
                response.addHeader("Content-Range", "bytes 0-0/" + fileLen);
                response.addHeader("ETag", eTag);
            } else {
                if (endAt < 0L || endAt >= fileLen) {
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
                    status = Response.Status.PARTIAL_CONTENT;
                    response = newFixedLengthResponse(status, mime, fis, dataLen);
                    response.addHeader("Accept-Ranges", "bytes");
                    response.addHeader("Content-Length", "" + dataLen);
                    response.addHeader("Content-Range", "bytes " + startFrom + "-" + endAt + "/" + fileLen);
                    response.addHeader("ETag", eTag);
                } catch (IOException ioe) {
                    status = Response.Status.FORBIDDEN;
                    response = newResponse(status, "text/plain", "Reading file failed.");
                }
            }
        } else {
            Log.d("StreamingWebServer", "range else");
            if (eTag.equals(header.get("if-none-match"))) {
                Response.Status status = Response.Status.NOT_MODIFIED;
                response = newResponse(status, mime, "");
                response.addHeader("ETag", eTag);
            } else {
                try {
                    FileInputStream fileStream = new FileInputStream(file);

                    Response.Status status = Response.Status.OK;
                    response = newFixedLengthResponse(status, mime, fileStream, fileLen);
                    response.addHeader("Accept-Ranges", "bytes");
                    response.addHeader("Content-Length", "" + fileLen);
                    response.addHeader("ETag", eTag);
                } catch (IOException ioe) {
                    Response.Status status = Response.Status.FORBIDDEN;
                    response = newResponse(status, "text/plain", "Reading file failed.");
                }
            }
        }

        return response;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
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
                    return serveFile(uri, session.getHeaders(), file, mimeType);
                } catch (Exception e) {
                    Log.e("StreamingWebServer", "Error serving file", e);
                    e.printStackTrace();
                }
            }
        }

        Response.Status status = Response.Status.NOT_FOUND;
        String mime = "text/plain";
        String msg = "Error 404, file not found.";
        return newResponse(status, mime, msg);
    }

    public final void addRoute(String fileRoute, String filePath) {
        this.routes.put(fileRoute, filePath);
    }
}
