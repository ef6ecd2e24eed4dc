/*
 * Declares the device and service directory operations a remote caller can use, as an interface
 * with no behavior of its own. Every method may throw xe.g_2, so callers must handle that failure
 * on each call. Several methods exchange raw ArrayList or List values, which leaves element types
 * unchecked by the compiler.
 */
package app.rpc;

import java.util.ArrayList;
import java.util.List;

public interface DeviceServiceApi {
	public abstract Callback createSession(String str, String other, int i, short s, int j) throws xe.g_2;

	/**
	 * Returns a raw ArrayList, as getAllServices, getServicesByType, findDevices, getAllDevices
	 * and getListeners also do, so callers cast each element themselves.
	 */
	public abstract ArrayList getDeviceList() throws xe.g_2;

	public abstract void updateDevices(List<Device> list) throws xe.g_2;

	public abstract ConnectionInfo getDeviceInfo(String str) throws xe.g_2;

	public abstract String getDeviceName(String str) throws xe.g_2;

	public abstract void addLocalService(ServiceInfo serviceInfo) throws xe.g_2;

	public abstract void removeDeviceById(String str) throws xe.g_2;

	public abstract void setServiceAliases(ServiceInfo serviceInfo, List<String> list) throws xe.g_2;

	public abstract List<ServiceInfo> getServicesOfDevice(Device device) throws xe.g_2;

	public abstract ArrayList getAllServices() throws xe.g_2;

	public abstract void addUserListener(Callback callback) throws xe.g_2;

	public abstract void removeUserListener(Callback callback) throws xe.g_2;

	public abstract void reset() throws xe.g_2;

	public abstract ServiceInfo registerService(ServiceInfo serviceInfo, List<String> list) throws xe.g_2;

	public abstract ArrayList getServicesByType(DeviceFilter deviceFilter) throws xe.g_2;

	public abstract void notifyUserListener(Callback callback) throws xe.g_2;

	public abstract ArrayList findDevices(DeviceFilter deviceFilter) throws xe.g_2;

	public abstract void updateService(ServiceInfo serviceInfo, List<String> list) throws xe.g_2;

	public abstract Device getDevice(String str) throws xe.g_2;

	public abstract void setDevices(ArrayList arrayList) throws xe.g_2;

	/**
	 * Takes a raw List alongside an int and a flag, so nothing in this signature fixes what the
	 * list holds.
	 */
	public abstract void handleDeviceEvent(int i, List list, boolean flag) throws xe.g_2;

	public abstract void unregisterService(ServiceInfo serviceInfo) throws xe.g_2;

	public abstract void registerServiceWithOptions(ServiceInfo serviceInfo, List<String> list, boolean flag) throws xe.g_2;

	public abstract ArrayList getAllDevices() throws xe.g_2;

	public abstract ConnectionInfo getUserInfo(String str) throws xe.g_2;

	public abstract ArrayList getListeners() throws xe.g_2;
}
