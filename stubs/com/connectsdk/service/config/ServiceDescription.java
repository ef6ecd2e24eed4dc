// Small working replacement of Connect SDK's ServiceDescription (where one service of a TV answers, from SSDP and its device description).
package com.connectsdk.service.config;

public class ServiceDescription implements Cloneable {
    private String serviceFilter;
    private String ipAddress;
    private int port;
    private String uuid;
    private String friendlyName;
    private String manufacturer;
    private String modelName;
    private String applicationURL;
    private String controlURL;

    /** The SSDP search target that found this service. */
    public String getServiceFilter() { return serviceFilter; }
    public void setServiceFilter(String serviceFilter) { this.serviceFilter = serviceFilter; }
    public String getIpAddress() { return ipAddress; }
    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public String getUUID() { return uuid; }
    public void setUUID(String uuid) { this.uuid = uuid; }
    public String getFriendlyName() { return friendlyName; }
    public void setFriendlyName(String friendlyName) { this.friendlyName = friendlyName; }
    public String getManufacturer() { return manufacturer; }
    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
    public String getModelName() { return modelName; }
    public void setModelName(String modelName) { this.modelName = modelName; }
    /** DIAL: the Application-URL header of the device description. */
    public String getApplicationURL() { return applicationURL; }
    public void setApplicationURL(String applicationURL) { this.applicationURL = applicationURL; }
    /** DLNA: the absolute control URL of the renderer's AVTransport service. */
    public String getControlURL() { return controlURL; }
    public void setControlURL(String controlURL) { this.controlURL = controlURL; }

    public ServiceDescription copy() {
        try {
            return (ServiceDescription) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
