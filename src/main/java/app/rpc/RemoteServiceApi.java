/*
 * Declares the remote operations that RemoteServiceClient carries out: looking up device, service,
 * callback and user data, exchanging service lists, reporting services found or lost for a device,
 * and adding or removing a listener; every one may throw xe.g_2.
 */
package app.rpc;

import java.util.List;

public interface RemoteServiceApi {
	Callback getDataExporterFor(String serviceName) throws xe.g_2;
	Device getFullDeviceInfo() throws xe.g_2;
	LocalService getLocalService(String serviceName) throws xe.g_2;
	DeviceServiceList getDeviceServices() throws xe.g_2;
	DeviceServiceList getDeviceServicesBySid(String serviceName) throws xe.g_2;
	DeviceServiceList exchangeDeviceServices(DeviceServiceList exchange, String userId) throws xe.g_2;
	void deregisterUserListener(Callback userListener) throws xe.g_2;
	void remoteServicesFound(Device device, List<LocalService> services, String userId) throws xe.g_2;
	void remoteServicesLost(Device device, List<LocalService> services, String userId) throws xe.g_2;
	void registerUserListener(Callback userListener, boolean verbose) throws xe.g_2;
	UserInfo getCurrentUserInfo(boolean verbose) throws xe.g_2;
}
