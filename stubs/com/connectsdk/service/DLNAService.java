// Small working replacement of Connect SDK's DLNAService (UPnP AVTransport SOAP: SetAVTransportURI, then Play, on the renderer's control URL).
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DLNAService extends DeviceService implements MediaPlayer {
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    public DLNAService() {
        super("DLNA");
        // Only the three media-display capabilities are added here, so hasCapability answers false
        // for the playback-control and volume capabilities that Connect SDK's DLNAService also
        // reports.
        capabilities.add(Play_Audio);
        capabilities.add(Play_Video);
        capabilities.add(Display_Image);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        show(mediaInfo, listener);
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        show(mediaInfo, listener);
    }

    private void show(MediaInfo info, LaunchListener listener) {
        String control = serviceDescription.getControlURL();
        if (control == null) {
            Util.postError(listener, "The renderer has no AVTransport control URL");
            return;
        }
        Util.runInBackground(() -> {
            try {
                soap(control, "SetAVTransportURI", "<InstanceID>0</InstanceID><CurrentURI>" + escape(info.getUrl())
                        + "</CurrentURI><CurrentURIMetaData>" + escape(didl(info)) + "</CurrentURIMetaData>");
                soap(control, "Play", "<InstanceID>0</InstanceID><Speed>1</Speed>");
                Util.postSuccess(listener, new MediaLaunchObject(info));
            } catch (IOException e) {
                Util.postError(listener, e.getMessage());
            }
        });
    }

    private static void soap(String url, String action, String arguments) throws IOException {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "text/xml; charset=\"utf-8\"");
        headers.put("SOAPACTION", "\"" + AV_TRANSPORT + "#" + action + "\"");
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<s:Body><u:" + action + " xmlns:u=\"" + AV_TRANSPORT + "\">" + arguments + "</u:" + action + "></s:Body></s:Envelope>";
        Util.request("POST", url, headers, body, null);
    }

    private static String didl(MediaInfo info) {
        String mime = info.getMimeType() != null ? info.getMimeType() : "";
        String upnpClass = mime.startsWith("image") ? "object.item.imageItem" : mime.startsWith("audio") ? "object.item.audioItem" : "object.item.videoItem";
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"0\" parentID=\"-1\" restricted=\"1\">"
                + "<dc:title>" + escape(info.getTitle() != null ? info.getTitle() : "") + "</dc:title>"
                + "<res protocolInfo=\"http-get:*:" + escape(mime) + ":*\">" + escape(info.getUrl()) + "</res>"
                + "<upnp:class>" + upnpClass + "</upnp:class></item></DIDL-Lite>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
