/*
 * Keeps the registrar's record of local and discovered services and devices, and answers the
 * remote API calls about them. Services registered here become ServiceRecord entries in
 * serviceRecords, keyed by sid. getServiceInternal later reads those records to pick an internal
 * channel factory and build a server transport. createSession registers callback services the same
 * way and also adds them to the local device in the DeviceResult store. Device queries read that
 * store while holding its monitor. Discovery and network events are passed on to DiscoveryManager
 * and its DiscoveryManager2, and listeners held in callbackCache are invoked when a service goes
 * away. announceDiscoveryRecords does nothing until startDiscovery sets started, and shutdown
 * clears it again.
 */
package app.registrar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import channel.InternalChannelFactory;
import channel.InternalTransportWrapper;
import channel.SecurityFeature;
import channel.WrappedTransport;
import core.Platform;
import platform.PlatformManager;
import platform.ServiceBase;
import remote.Processor;
import remote.RemoteException;
import app.rpc.Callback;
import rpc.ConnectionInfo;
import rpc.Device;
import app.rpc.DeviceFilter;
import app.rpc.DeviceServiceList;
import app.rpc.LocalService;
import rpc.PairingSessionHandle;
import rpc.RegistrarApi;
import rpc.RegistrarCallback;
import rpc.RegistrarProcessor;
import rpc.Security;
import server.RequestContext;
import android.text.TextUtils;
import transport.Transport;
import transport.TransportException;
import util.CallbackConnection;
import util.DefaultDeviceFilter;
import util.DeviceUtil;
import util.Log;
import util.NetworkState;
import util.TaskExecutor;

public final class RegistrarService extends ServiceBase implements RegistrarApi {
   /**
    * Description returned by getDefaultService. The static initializer builds it once, with access
    * level 3 and flags 1.
    */
   public static LocalService defaultService;
   /**
    * Starting point that createSession copies for every callback service. The static initializer
    * gives it access level 1 and flags 1, and createSession then overwrites both on the copy.
    */
   public static LocalService serviceTemplate;
   /**
    * Route channel names, filled with "inet" and "cloud" by the static initializer.
    * shouldNotifyCallback uses them to suppress removal callbacks for devices reachable on those
    * channels.
    */
   public static final HashSet networkChannels = new HashSet<>();
   /**
    * Static monitor that guards callbackCounter, so session ids stay unique across all instances.
    * The same object is also passed to callbackCache.addCallback.
    */
   public static final PairingSessionHandle.Client.Factory lock = new PairingSessionHandle.Client.Factory();
   /**
    * Next numeric suffix for callback sids, starting at 0. It is only read and incremented inside
    * synchronized (lock), because volatile alone would not make the read-then-add atomic.
    */
   public static volatile long callbackCounter = 0L;
   public final ExternalDeviceCache externalDeviceCache = new ExternalDeviceCache();
   /**
    * Device store whose records map is keyed by device uuid. Every method here that iterates or
    * changes records first synchronizes on the store object itself.
    */
   public final DeviceResult devices = new DeviceResult();
   /**
    * ServiceEntry values keyed by sid. getDeviceName checks them before serviceRecords.
    * registerService only accepts a re-registration of one of these sids from the entry's own app
    * id.
    */
   public final ConcurrentHashMap localServices = new ConcurrentHashMap<>();
   public final ConcurrentHashMap sessions = new ConcurrentHashMap<>();
   /**
    * Sids that registerService refuses to register and unregisterService leaves untouched.
    */
   public final ConcurrentHashMap systemServices = new ConcurrentHashMap<>();
   /**
    * Descriptions accepted through registerService, keyed by sid. getServicesOfDevice appends them
    * for the local device, and unregisterService removes them.
    */
   public final ConcurrentHashMap registeredServices = new ConcurrentHashMap<>();
   /**
    * One ServiceRecord per sid, holding the description, the explorer list and the owning app id.
    * A second registration of the same sid replaces the earlier record. shutdown clears the whole
    * map.
    */
   public final ConcurrentHashMap serviceRecords = new ConcurrentHashMap<>();
   /**
    * Guarded by its own monitor, separate from this.
    */
   public final HashSet deregistering = new HashSet<>();
   /**
    * Field order matters: callbackRouter needs callbackCache, and discoveryManager needs
    * callbackRouter, so they must be initialized in this sequence. getSupportedCallbacks can run
    * this early because it only builds a new array.
    */
   public final ServiceInfo callbackCache = new ServiceInfo(getSupportedCallbacks());
   public final CallbackRouter callbackRouter = new CallbackRouter(this, callbackCache);
   public final DiscoveryManager discoveryManager = new DiscoveryManager(this, callbackRouter);
   /**
    * Set by startDiscovery and cleared by shutdown, both synchronized on this. It gates
    * announceDiscoveryRecords.
    */
   public boolean started = false;

   // Outside of a remote call the platform's own app id is used.
   public static String getCallerAppId() {
      // A non-null transport for the current request means the call arrived remotely, so the id
      // reported by that transport is returned instead.
      Transport transport = RequestContext.currentTransport.get();
      if (transport != null) {
         return transport.getCallerId();
      }
      return PlatformManager.getPlatformManager().getAppId();
   }

   @Override
   public final LocalService getDefaultService() {
      return defaultService;
   }

   /**
    * Builds a fresh callback service for the caller from a copy of serviceTemplate. Its sid is a
    * fixed prefix plus the next counter value plus a suffix derived from serviceName when that
    * name is not empty; with the counter at 5 and an empty name, the sid is the prefix followed by
    * "5". Access level, flags and security come from the arguments. The service is then registered
    * for the single given channel under the caller's app id and added to the local device's
    * services.
    */
   @Override
   public final Callback createSession(String serviceName, String channel, int appId, short tpSecMode, int securityProfile) throws RemoteException {
      List<String> explorers = new ArrayList<>();
      explorers.add(channel);
      LocalService desc = new LocalService(serviceTemplate);
      StringBuilder sb = new StringBuilder("wlink_cb_");
      long serviceId;
      // The counter value is taken and bumped together, so two concurrent sessions can never share
      // a sid.
      synchronized (lock) {
         serviceId = callbackCounter;
         callbackCounter += 1L;
      }
      desc.sid = sb.append(serviceId).append(TextUtils.isEmpty(serviceName) ? "" : androidx.fragment.app.a_2.c("_", serviceName)).toString();
      desc.accessLevel = appId;
      // Each assignment is paired with setting its isSet flag, so the description reports these
      // fields as present.
      desc.isSet[0] = true;
      desc.flags = tpSecMode;
      desc.isSet[3] = true;
      desc.security = securityProfile;
      desc.isSet[1] = true;
      // The explorer list holds only the requested channel. If that channel is "memory", the
      // record is marked inMemory, and getServiceInternal then tries the memory factory first.
      this.registerServiceRecord(explorers, desc, getCallerAppId());
      Device device = DeviceUtil.getLocalDevice();
      this.devices.putService(desc, device);
      // The returned Callback carries the same description object that was just registered and
      // stored, plus the requested channel.
      Callback callback = new Callback(desc, DeviceUtil.getLocalDevice());
      callback.channel = channel;
      return callback;
   }

   /**
    * Answers with the explorer ids that DiscoveryManager holds.
    */
   @Override
   public final ArrayList getDeviceList() throws RemoteException {
      return DiscoveryManager.getExplorerIds();
   }

   @Override
   public final void updateDevices(List<Device> developer) throws RemoteException {
      // Any exception from the connectivity check is logged and swallowed, so the caller never
      // sees a failure.
      try {
         this.discoveryManager.verifyConnectivity(developer);
      } catch (Exception exception) {
         Log.error("RegistrarService", "Exception in Connectivity Verifier", exception);
      }
   }

   /**
    * Target 2 resolves the id through the DiscoveryManager2 cache and throws when that cache has
    * no such uuid.
    */
   @Override
   public final ConnectionInfo getDeviceInfo(String clientId) throws RemoteException {
      return this.resolveDevice(clientId, 2);
   }

   /**
    * Returns the owning app id for a sid. A ServiceEntry in localServices takes precedence over a
    * ServiceRecord, and a RemoteException is thrown when neither map knows the sid.
    */
   @Override
   public final String getDeviceName(String serviceId) throws RemoteException {
      ServiceEntry entry = (ServiceEntry) this.localServices.get(serviceId);
      if (entry != null) {
         return entry.getAppId();
      }
      ServiceRecord record = (ServiceRecord) this.serviceRecords.get(serviceId);
      if (record == null) {
         throw new RemoteException(androidx.fragment.app.a_2.c("Unable to get AppId for service: ", serviceId));
      }
      return record.appId;
   }

   /**
    * Undoes setServiceAliases for one description. Every provider listed for it is removed from
    * providerExporters, and then its own entry is removed from exporterProviders. The
    * RegistrarStore instance is created on first use.
    */
   @Override
   public final void addLocalService(LocalService description) {
      if (RegistrarStore.instance == null) {
         RegistrarStore.instance = new RegistrarStore();
      }
      RegistrarStore store = RegistrarStore.instance;
      Log.info("RegistrarStore", "removeDataExporter :" + description, null);
      for (String provider : (List<String>) store.exporterProviders.get(description)) {
         store.providerExporters.remove(provider);
      }
      store.exporterProviders.remove(description);
   }

   @Override
   public final void removeDeviceById(String appId) {
      Log.debug("RegistrarService", "whisperlinkConsumerInit: " + appId, null);
      // The iterator of a ConcurrentHashMap key set is weakly consistent, so removing entries
      // through removeCallbackById during the loop does not throw ConcurrentModificationException.
      Iterator iterator = this.serviceRecords.keySet().iterator();
      while (iterator.hasNext()) {
         String callbackId = (String) iterator.next();
         if (callbackId.contains(appId)) {
            Log.debug("RegistrarService", "Cleaning up callback with id :".concat(callbackId), null);
            this.removeCallbackById(callbackId);
         }
      }
      Log.info("RegistrarService", "Removing all callbacks for app=" + appId, null);
      ServiceInfo cache = this.callbackCache;
      Log.debug("CallbackConnectionCache", "removing device callbacks for: " + appId, null);
      if (!TextUtils.isEmpty(appId)) {
         ReentrantReadWriteLock cacheLock = cache.lock;
         cacheLock.writeLock().lock();
         try {
            // The keys are copied into a new list first, so removeConnection can change
            // connections while the loop runs. The write lock keeps readers out until every
            // matching key is gone.
            for (String key : new ArrayList<String>(cache.connections.keySet())) {
               if (key.contains(appId)) {
                  cache.removeConnection(key);
               }
            }
         } finally {
            cacheLock.writeLock().unlock();
         }
      }
   }

   /**
    * Clears the registrations and caches and resets started. Explorers keep running; stopping them
    * is stopDiscovery's job.
    */
   @Override
   public final synchronized void shutdown() {
      Log.info("RegistrarService", "Stopping Register Service", null);
      this.started = false;
      this.serviceRecords.clear();
      this.externalDeviceCache.clear();
      this.callbackCache.clear();
   }

   /**
    * Links the handler to its provider list and maps each provider back to the handler. If a
    * provider name is already mapped, the later handler replaces the earlier one in
    * providerExporters. The null check runs after the log line, so a null pair is still logged
    * before the exception.
    */
   @Override
   public final void setServiceAliases(LocalService handler, List<String> description) {
      if (RegistrarStore.instance == null) {
         RegistrarStore.instance = new RegistrarStore();
      }
      RegistrarStore store = RegistrarStore.instance;
      Log.info("RegistrarStore", "Associate data exporter :" + handler, null);
      if (description == null || handler == null) {
         throw new IllegalArgumentException("Data Provider or Data Exporter cannot be null");
      }
      store.exporterProviders.put(handler, description);
      for (String provider : description) {
         Log.info("RegistrarStore", "Adding data provider :" + provider, null);
         store.providerExporters.put(provider, handler);
      }
   }

   @Override
   public final Object getSelf() {
      return this;
   }

   /**
    * Remote devices get their stored services passed through DeviceResult.filterServices. For the
    * local device the stored services are returned unfiltered, with every description from
    * registeredServices appended.
    */
   @Override
   public final List<LocalService> getServicesOfDevice(Device serviceName) {
      String uuid = serviceName.uuid;
      List<LocalService> services = this.devices.getServices(uuid);
      if (!DeviceUtil.isLocalDevice(serviceName)) {
         return DeviceResult.filterServices(serviceName, services);
      }
      services.addAll(this.registeredServices.values());
      return services;
   }

   /**
    * Builds a snapshot under the store monitor, with one DeviceServiceList per record and no
    * service filtering. getListeners is the filtered variant.
    */
   @Override
   public final ArrayList getAllServices() throws RemoteException {
      DeviceResult store = this.devices;
      ArrayList deviceServiceList1;
      synchronized (store) {
         deviceServiceList1 = new ArrayList<>();
         for (DeviceRecord device : (Collection<DeviceRecord>) store.records.values()) {
            deviceServiceList1.add(new DeviceServiceList(device.getDevice(), device.getServices()));
         }
      }
      return deviceServiceList1;
   }

   /**
    * An IllegalArgumentException from the cache is only logged, so an invalid listener is silently
    * not added.
    */
   @Override
   public final void addUserListener(Callback serviceDescription) throws RemoteException {
      try {
         this.callbackCache.addCallback(serviceDescription, lock, PairingSessionHandle.class);
      } catch (IllegalArgumentException exception) {
         Log.warning("RegistrarService",
               "Illegal add listener argument: " + DeviceUtil.callbackToString(serviceDescription) + " Reason:" + exception.getMessage(), null);
      }
   }

   @Override
   public final void removeUserListener(Callback serviceDescription) throws RemoteException {
      // Removal goes by the callback's sid, through the same path removeDeviceById uses for each
      // matching record.
      this.removeCallbackById(serviceDescription.description.sid);
   }

   @Override
   public final Class<?>[] getSupportedCallbacks() {
      return new Class[]{PairingSessionHandle.class, RegistrarCallback.class};
   }

   @Override
   public final void reset() throws RemoteException {
      DiscoveryManager manager = this.discoveryManager;
      Log.debug("DiscoveryManager", "clearExternalDevices()", null);
      DeviceResult store = manager.deviceStore;
      synchronized (store) {
         String localUuid = DeviceUtil.getLocalDeviceUuid();
         DeviceRecord localRecord = (DeviceRecord) store.records.remove(localUuid);
         store.records.clear();
         store.records.put(localUuid, localRecord);
      }
      for (String explorerId : (ArrayList<String>) DiscoveryManager.getExplorerIds()) {
         FilteredServicesResult explorer = DiscoveryManager.getExplorer(explorerId);
         if (explorer != null) {
            explorer.reset();
         }
      }
   }

   /**
    * Drops the record and removes the sid from the local device's services. The second step holds
    * the store monitor, like every other change to records.
    */
   public final void removeCallbackById(String serviceId) {
      this.serviceRecords.remove(serviceId);
      DeviceResult store = this.devices;
      String localUuid = DeviceUtil.getLocalDeviceUuid();
      synchronized (store) {
         store.getRecord(localUuid).removeService(serviceId);
      }
   }

   @Override
   public final LocalService registerService(LocalService callback, List<String> description) throws RemoteException {
      if (callback == null) {
         throw new RemoteException("Cannot register null service description");
      }
      if (this.systemServices.containsKey(callback.sid)) {
         throw new RemoteException("Cannot register taken system service names. Service name :" + callback.sid);
      }
      if (DeviceUtil.isCallbackService(callback)) {
         throw new RemoteException("Cannot register service with callback name. Service name :" + callback.sid);
      }
      int accessLevel = callback.accessLevel;
      // Only services without security flags and with access level 0, 1 or 2 can do without the security feature.
      boolean security = callback.security != 0 || (accessLevel != 0 && accessLevel != 1 && accessLevel != 2);
      if (security && !Platform.getInstance().hasFeature(SecurityFeature.class)) {
         throw new RemoteException("Security not supported, cannot register service requiring Security");
      }
      if (this.localServices.containsKey(callback.sid)) {
         ServiceEntry entry = (ServiceEntry) this.localServices.get(callback.sid);
         String callerAppId = getCallerAppId();
         if (callerAppId == null || !callerAppId.equals(entry.getAppId())) {
            throw new RemoteException("Can't register service, caller registering the service is different from the service parsed from whisperplay.xml");
         }
         LocalService registered = entry.getDescription();
         this.registerServiceRecord(description, registered, entry.getAppId());
         // notifyAll requires the entry's monitor. It runs after the record is stored, so woken
         // threads can see the record.
         synchronized (entry) {
            entry.notifyAll();
            return registered;
         }
      }
      callback.friendlyName = DeviceUtil.ensureFriendlyName(callback.friendlyName, "RegistrarService");
      this.registeredServices.put(callback.sid, callback);
      this.registerServiceRecord(description, callback, getCallerAppId());
      return callback;
   }

   /**
    * Only a device with a uuid and exactly one route goes on to a service exchange. Each rejected
    * case counts its own metric and logs a warning.
    */
   public final void processDeviceFromConnection(Device device, String connectionId) {
      DiscoveryManager manager = this.discoveryManager;
      Log.Metrics.MetricType counter = Log.Metrics.MetricType.COUNTER;
      FilteredServicesResult explorer = null;
      boolean singleRoute;
      if (device == null) {
         Log.metric("DEVICE_FROM_CONNECTION_NULL", counter, 1.0);
         Log.warning("DiscoveryManager", "Remote device is null", null);
         singleRoute = false;
      } else if (device.uuid == null) {
         Log.metric("DEVICE_FROM_CONNECTION_NO_UUID", counter, 1.0);
         Log.warning("DiscoveryManager", "Remote device has no UUID", null);
         singleRoute = false;
      } else if (device.getRoutesSize() == 0) {
         Log.metric("DEVICE_FROM_CONNECTION_NO_ROUTES", counter, 1.0);
         Log.warning("DiscoveryManager", "Remote device has no routes :" + device.uuid, null);
         singleRoute = false;
      } else if (device.getRoutesSize() == 1) {
         singleRoute = true;
      } else {
         Log.metric("DEVICE_FROM_CONNECTION_MULTIPLE_ROUTES", counter, 1.0);
         Log.warning("DiscoveryManager", "Remote device has multiple routes :" + DeviceUtil.deviceToString(device), null);
         singleRoute = false;
      }
      if (singleRoute) {
         // With exactly one route, the first key is that route's channel.
         String channel = (String) device.routes.keySet().iterator().next();
         HashSet explorers = DiscoveryManager.getExplorersForChannel(channel);
         if (explorers.size() == 0) {
            Log.info("DiscoveryManager",
                  "Could not process device found from connection as channel :" + channel
                  + " is not related to any explorer.", null);
         } else {
            // On inet the mdns explorer is preferred.
            if (explorers.size() > 1 && "inet".equals(channel)) {
               Iterator iterator = explorers.iterator();
               while (iterator.hasNext()) {
                  explorer = (FilteredServicesResult) iterator.next();
                  if ("mdns".equals(explorer.getId())) {
                     break;
                  }
               }
            } else {
               explorer = (FilteredServicesResult) explorers.iterator().next();
            }
            // ServiceExchangeTask is an inner class of the manager, so it is created through
            // manager.new. It runs on TaskExecutor, and this method returns without waiting for
            // it.
            TaskExecutor.execute("DiscoveryManager_SvcExchng", manager.new ServiceExchangeTask(device, explorer, connectionId, channel));
         }
      }
   }

   @Override
   public final ArrayList findDevices(DeviceFilter source) throws RemoteException {
      if (source == null) {
         source = new DefaultDeviceFilter(null);
      }
      boolean strict = source.isSet[0] && source.strict;
      DeviceResult store = this.devices;
      String sid = source.sid;
      boolean lenient = !strict;
      ArrayList device;
      synchronized (store) {
         device = new ArrayList<>();
         for (Map.Entry entry : (Set<Map.Entry>) store.records.entrySet()) {
            DeviceRecord record = (DeviceRecord) entry.getValue();
            Device found = record.getDeviceIfVisible(lenient);
            if (found == null) {
               continue;
            }
            if (TextUtils.isEmpty(sid)) {
               device.add(found);
               continue;
            }
            LocalService service = record.findService(sid, lenient);
            if (service != null && DeviceUtil.hasAccess(service, DeviceUtil.getAccessLevel(found, DeviceUtil.getLocalDevice()))) {
               device.add(found);
            }
         }
      }
      return device;
   }

   @Override
   public final void notifyUserListener(Callback callback) throws RemoteException {
      try {
         this.callbackCache.removeCallback(callback);
      } catch (IllegalArgumentException exception) {
         Log.warning("RegistrarService",
               "Illegal remove listener argument: " + DeviceUtil.callbackToString(callback) + " Reason:" + exception.getMessage(), null);
      }
   }

   // invocationTarget 1 looks the device up in the device store, 2 in DiscoveryManager2.
   public final ConnectionInfo resolveDevice(String deviceId, int invocationTarget) throws RemoteException {
      // Status is always 0 and the source is always the local device. Only the destination depends
      // on invocationTarget, and the metadata comes from the device store.
      ConnectionInfo info = new ConnectionInfo();
      Device localDevice = DeviceUtil.getLocalDevice();
      info.status = 0;
      info.isSet[0] = true;
      info.source = localDevice;
      Device target = null;
      if (invocationTarget == 0) {
         throw null;
      }
      // targetIndex 0 corresponds to invocationTarget 1, which goes through getDevice and throws
      // when the uuid is unknown.
      int targetIndex = invocationTarget - 1;
      if (targetIndex != 0) {
         if (targetIndex == 1) {
            DiscoveryManager2.DeviceCache cache = this.discoveryManager.discoveryManager2.cache;
            // The cached entry is read while holding cache.lock, and the Device is built before
            // the lock is released.
            synchronized (cache.lock) {
               DiscoveryManager2.DeviceCache.CachedDevice cached = (DiscoveryManager2.DeviceCache.CachedDevice) cache.devices.get(deviceId);
               if (cached != null) {
                  Device cachedDevice = cached.device;
                  target = new Device(cachedDevice);
               }
            }
            if (target == null) {
               throw new RemoteException(androidx.fragment.app.a_2.c("No device in DM2 with uuid=", deviceId));
            }
         }
      } else {
         target = getDevice(deviceId);
      }
      info.destination = target;
      info.metadata = this.devices.getMetadata();
      return info;
   }

   @Override
   public final ArrayList findDevicesForService(DeviceFilter device) throws RemoteException {
      Device target = device.device;
      if (target == null) {
         throw new RemoteException("Device cannot be null");
      }
      ArrayList arrayList = new ArrayList<>(1);
      String deviceId = target.uuid;
      String serviceId = device.sid;
      DeviceResult store = this.devices;
      LocalService service;
      synchronized (store) {
         DeviceRecord record = store.getRecord(deviceId);
         if (record != null && record.isAvailable()) {
            service = record.getService(serviceId);
         } else {
            service = null;
         }
      }
      if (service != null) {
         arrayList.add(service);
      } else {
         Log.debug("RegistrarService", "service can't be found on device=" + deviceId + ", sid=" + device.sid, null);
      }
      return arrayList;
   }

   /**
    * An unknown sid logs an error and yields null. For an inMemory record the memory factory is
    * tried first; otherwise, or if that yields nothing, each of the record's explorers is tried in
    * list order until one gives a factory. androidx.activity.p_2.h, applied to the description's
    * security value and Security.AUTHENTICATION, chooses between a secure and a plain server
    * transport.
    */
   public final Transport getServiceInternal(String serviceId) throws TransportException {
      ServiceRecord record = (ServiceRecord) this.serviceRecords.get(serviceId);
      if (record == null) {
         Log.error("RegistrarService", "Service Id is not registered :" + serviceId, null);
         return null;
      }
      InternalChannelFactory factory;
      if (record.inMemory) {
         ((PlatformManager) Platform.getInstance()).settings.ensureInitialized();
         factory = Platform.getInstance().getInternalChannelFactory(null, "memory");
         if (factory == null) {
            factory = null;
         }
      } else {
         factory = null;
      }
      if (factory == null) {
         for (String explorer : record.explorers) {
            factory = Platform.getInstance().getInternalChannelFactory(null, explorer);
            if (factory != null) {
               break;
            }
         }
      }
      Log.debug("RegistrarService", "Obtained internal channel :" + factory.getChannelName(), null);
      LocalService description = record.description;
      Transport transport = androidx.activity.p_2.h(description.security, Security.AUTHENTICATION)
            ? factory.createSecureServerTransport(0, serviceId)
            : factory.createServerTransport(0, serviceId);
      // A transport that is already a WrappedTransport is returned as it is. Any other non-null
      // one is replaced by a SecurityFeature transport when the ENCRYPTION check holds and the
      // platform has that feature, and otherwise by an InternalTransportWrapper around it.
      if (transport != null && !(transport instanceof WrappedTransport)) {
         Log.debug("RegistrarService", "Wrapping internal transport for: " + description, null);
         boolean encrypted = androidx.activity.p_2.h(description.security, Security.ENCRYPTION);
         boolean securitySupported = Platform.getInstance().hasFeature(SecurityFeature.class);
         if (encrypted && securitySupported) {
            transport = Platform.getInstance().getFeature(SecurityFeature.class).createTransport();
         } else {
            transport = new InternalTransportWrapper(transport, null, null, null, null, true, null, null, true, null, 0, null, null, null);
         }
      }
      return transport;
   }

   @Override
   public final void updateService(LocalService localService, List<String> parent) throws RemoteException {
      for (String explorer : parent) {}
      // Same as announceServiceWithOptions with timeout true, so a failure on an explicit explorer
      // list surfaces as a RemoteException.
      this.announceServiceWithOptions(localService, parent, true);
   }

   /**
    * Synchronized on this, the same monitor invokeServiceRemovedCallback uses, so deliveries from
    * the two paths never interleave.
    */
   public final synchronized void invokeCallbacks(CallbackConnection.Invoker action) {
      Set callbacks = this.callbackCache.getCallbacks();
      Log.debug("RegistrarService", "Invoke callback, number of callbacks=" + callbacks.size(), null);
      for (Callback callback : (Set<Callback>) callbacks) {
         this.callbackCache.invokeCallback(callback, action);
      }
   }

   @Override
   public final Device getDevice(String clientId) throws RemoteException {
      Device device = this.devices.getDevice(clientId, true);
      if (device == null) {
         throw new RemoteException(androidx.fragment.app.a_2.c("No device found with the input uuid=", clientId));
      }
      return device;
   }

   /**
    * DiscoveryManager2's disabled set is rebuilt from scratch. Cloud being unavailable disables
    * both inet and cloud; otherwise inet being unavailable disables inet alone. Each explorer is
    * then told about the event and marked down by its channel's flag, and any channel other than
    * cloud, inet or bt is always marked down. Example: cloud up and inet down disables only inet
    * in DiscoveryManager2, leaves a "bt" explorer up while bluetooth is available, but marks a
    * "memory" explorer down.
    */
   public final void onNetworkEvent(NetworkState networkChannel) {
      DiscoveryManager manager = this.discoveryManager;
      Log.debug("DiscoveryManager", "onNetworkEvent " + networkChannel.toString(), null);
      HashSet downChannels = new HashSet<>();
      Collection explorers = DiscoveryManager.getExplorers();
      DiscoveryManager2 manager2 = manager.discoveryManager2;
      Log.debug("DiscoveryManager2", "onNetworkEvent: " + networkChannel, null);
      synchronized (manager2.lock) {
         manager2.disabledChannels.clear();
         if (!networkChannel.cloudAvailable) {
            manager2.disabledChannels.add("inet");
            manager2.disabledChannels.add("cloud");
         } else if (!networkChannel.inetAvailable) {
            manager2.disabledChannels.add("inet");
         }
         manager2.refresh();
      }
      for (FilteredServicesResult explorer : (Collection<FilteredServicesResult>) explorers) {
         explorer.onNetworkEvent(networkChannel);
         String channel = explorer.getChannel();
         if ("cloud".equals(channel) ? !networkChannel.cloudAvailable
               : "inet".equals(channel) ? !networkChannel.inetAvailable
               : "bt".equals(channel) ? !networkChannel.bluetoothAvailable : true) {
            downChannels.add(explorer.getChannel());
         }
      }
      // Marking happens only after every explorer has seen the event. A channel shared by several
      // explorers is marked once, because downChannels is a set.
      for (String channel : (HashSet<String>) downChannels) {
         manager.channelMonitor.markChannelDown(channel);
      }
   }

   /**
    * Holds this, so it cannot overlap startDiscovery or shutdown. Before startDiscovery runs it
    * only logs.
    */
   public final synchronized void announceDiscoveryRecords(boolean force) {
      Log.debug("RegistrarService", "announce discovery records: started=" + this.started + ",force=" + force, null);
      if (this.started) {
         this.discoveryManager.announceDiscoveryRecords(force);
      }
   }

   @Override
   public final synchronized void initialize() {
   }

   /**
    * A record is inMemory when any explorer id equals "memory". Putting into the map replaces any
    * earlier record for the same sid.
    */
   public final void registerServiceRecord(List<String> explorers, LocalService desc, String appId) {
      boolean inMemory = false;
      Log.info("RegistrarService", String.format("Registering service %s from package %s", desc.sid, appId), null);
      ConcurrentHashMap records = this.serviceRecords;
      String sid = desc.sid;
      ((PlatformManager) Platform.getInstance()).settings.ensureInitialized();
      for (String explorer : explorers) {
         if (explorer.equals("memory")) {
            inMemory = true;
            break;
         }
      }
      records.put(sid, new ServiceRecord(desc, explorers, inMemory, appId));
   }

   @Override
   public final void setDevices(ArrayList devices) throws RemoteException {
      try {
         DiscoveryManager.cancelSearch(devices);
      } catch (IllegalStateException exception) {
         throw new RemoteException("Fail to cancel search on explorers", exception);
      }
   }

   /**
    * All three arguments are required. If any is missing, the log names each missing one; for
    * example, null explorer and device give " Explorer Device". The skip decision depends only on
    * the device and service ids, so either every cached callback gets the ServiceListResult or
    * none does.
    */
   public final void invokeServiceRemovedCallback(FilteredServicesResult explorer, LocalService description, Device device) {
      if (explorer != null && description != null && device != null) {
         String explorerId = explorer.getId();
         if (explorerId == null) {
            Log.error("RegistrarService",
                  "Invalid service input for invokeServiceRemovedCallback. device: " + device.uuid + ", description : "
                  + description.sid, null);
         } else {
            ServiceListResult service = new ServiceListResult(device, description, explorerId);
            String deviceId = device.uuid;
            String serviceId = description.sid;
            synchronized (this) {
               for (Callback callback : (Set<Callback>) this.callbackCache.getCallbacks()) {
                  if (!this.shouldNotifyCallback(deviceId, serviceId)) {
                     Log.debug("RegistrarService",
                           "Registrar callback skipped, callback=" + DeviceUtil.callbackToString(callback) + " for device :" + deviceId, null);
                     continue;
                  }
                  this.callbackCache.invokeCallback(callback, service);
               }
            }
         }
         return;
      }
      StringBuffer missing = new StringBuffer();
      if (explorer == null) {
         missing.append(" Explorer");
      }
      if (description == null) {
         missing.append(" Description");
      }
      if (device == null) {
         missing.append(" Device");
      }
      Log.error("RegistrarService", "Illegal arguments to serviceLost:" + missing.toString(), null);
   }

   @Override
   public final Processor newProxy() {
      return new RegistrarProcessor<>(this);
   }

   // Services starting with amzn.aiv are not reported for devices that have a route on inet or cloud.
   public final boolean shouldNotifyCallback(String deviceId, String serviceId) {
      // The device comes from the discovery manager's store. A lookup failure is logged and
      // treated like a missing device, and a missing device or one with no routes is still
      // notified. The loop stops at the first route whose channel is in networkChannels: routes
      // {bt, inet} give false, while routes {bt} run out and give true.
      boolean notify = true;
      if (serviceId.startsWith("amzn.aiv")) {
         HashSet channels = networkChannels;
         Device device;
         try {
            if (false) {
               throw (RemoteException) null;
            }
            device = this.discoveryManager.deviceStore.getDevice(deviceId, true);
         } catch (RemoteException exception) {
            Log.warning("RegistrarService",
                  "Exception when attempting to get the latest device and invoke hacked callback :"
                  + exception.getMessage(), null);
            device = null;
         }
         if (device != null && device.getRoutesSize() != 0) {
            Iterator<String> iterator = device.routes.keySet().iterator();
            do {
               if (!iterator.hasNext()) {
                  return notify;
               }
            } while (!channels.contains(iterator.next()));
            notify = false;
         }
      }
      return notify;
   }

   @Override
   public final void handleDeviceEvent(int eventType, List list, boolean data) throws RemoteException {
      Log.debug("RegistrarService", "set discoverable=" + data + ", explorers=" + String.valueOf(list == null ? null : new HashSet(list)), null);
      try {
         if (data) {
            DiscoveryManager.applyToExplorers("Start discoverable", DiscoveryManager.collectExplorers(list == null ? DiscoveryManager.getExplorerIds() : list, true));
         } else {
            DiscoveryManager.applyToExplorers("Stop discoverable", DiscoveryManager.collectExplorers(list == null ? DiscoveryManager.getExplorerIds() : list, false));
         }
      } catch (IllegalStateException exception) {
         throw new RemoteException("Fail to change discoverability of the explorers", exception);
      }
   }

   /**
    * Each explorer's stop failure is logged and skipped, so one failing explorer does not keep the
    * others running. DiscoveryManager2 is then left with inet and cloud disabled, and the channel
    * monitor is cleared.
    */
   public final void stopDiscovery() {
      Log.debug("RegistrarService", "stop discovery", null);
      DiscoveryManager manager = this.discoveryManager;
      Log.debug("DiscoveryManager", "Stopping explorers", null);
      for (FilteredServicesResult explorer : (Collection<FilteredServicesResult>) DiscoveryManager.getExplorers()) {
         if (explorer != null) {
            try {
               explorer.stop();
            } catch (Throwable throwable) {
               Log.debug("DiscoveryManager", "Fail to stop the explorer", throwable);
            }
         }
      }
      DiscoveryManager2 manager2 = manager.discoveryManager2;
      Log.info("DiscoveryManager2", "stop", null);
      synchronized (manager2.lock) {
         manager2.disabledChannels.clear();
         manager2.disabledChannels.add("inet");
         manager2.disabledChannels.add("cloud");
         manager2.refresh();
      }
      manager.channelMonitor.clear();
   }

   @Override
   public final synchronized void startDiscovery() {
      this.started = true;
      this.discoveryManager.start();
   }

   @Override
   public final void unregisterService(LocalService localService) throws RemoteException {
      Device localDevice = DeviceUtil.getLocalDevice();
      if (localDevice != null && localService != null) {
         String sid = localService.sid;
         Log.info("RegistrarService", "Trying to deRegister " + sid, null);
         if (this.systemServices.containsKey(sid)) {
            Log.debug("RegistrarService", "Don't deregister system service=" + sid, null);
            return;
         }
         synchronized (this.deregistering) {
            this.deregistering.remove(sid);
         }
         this.registeredServices.remove(sid);
         ServiceRecord record = (ServiceRecord) this.serviceRecords.remove(sid);
         Log.debug("RegistrarService", "remove service from discovery manager, sid=" + sid, null);
         if (record != null) {
            // Each cached callback is cast to PairingSessionHandle.Iface inside notifyRemoved. A
            // callback whose connection fails only produces an error log.
            this.invokeCallbacks(new CallbackConnection.Invoker() {
               @Override
               public final void notifyRemoved(Object callback) throws RemoteException {
                  LocalService description = record.description;
                  ((PairingSessionHandle.Iface) callback).serviceRemoved(localDevice, description, null);
               }

               @Override
               public final void onCallbackFailed(int id) throws RemoteException {
                  Log.error("RegistrarService", "Failed to connect to callback: " + id, null);
               }
            });
         }
         return;
      }
      Log.error("RegistrarService",
            new StringBuilder("Invalid service input for registerServiceInternal. localDevice: ")
            .append(localDevice == null ? "nullDevice" : localDevice.uuid).append(", description : ")
            .append(localService == null ? "nullDescription" : localService.sid).toString(), null);
   }

   @Override
   public final void announceServiceWithOptions(LocalService serviceName, List<String> token, boolean timeout) throws RemoteException {
      try {
         DiscoveryManager.search(token, timeout);
      } catch (IllegalStateException exception) {
         if (token != null) {
            throw new RemoteException("Search for all devices on explorers failed", exception);
         }
         Log.info("RegistrarService", "Full search on SearchAll that ran into a problem on an individual explorer: " + exception.getMessage(), null);
      }
   }

   @Override
   public final ArrayList getAllDevices() throws RemoteException {
      // Delegates to the device store.
      return this.devices.getAllDevices();
   }

   @Override
   public final ConnectionInfo getUserInfo(String clientId) throws RemoteException {
      // Target 1 resolves through getDevice, so an unknown uuid throws a RemoteException.
      return this.resolveDevice(clientId, 1);
   }

   @Override
   public final ArrayList getListeners() {
      DeviceResult store = this.devices;
      ArrayList listeners;
      synchronized (store) {
         listeners = new ArrayList<>();
         for (Map.Entry entry : (Set<Map.Entry>) store.records.entrySet()) {
            Device device = store.deviceFromEntry(entry);
            if (device != null) {
               ArrayList services = ((DeviceRecord) entry.getValue()).getServices();
               listeners.add(new DeviceServiceList(device, DeviceResult.filterServices(device, services)));
            }
         }
      }
      return listeners;
   }

   /**
    * Immutable per-sid registration. The explorer list is the caller's own list, stored by
    * reference, so later changes to it show up here.
    */
   public static final class ServiceRecord {
      public final LocalService description;
      public final List<String> explorers;
      public final boolean inMemory;
      public final String appId;

      public ServiceRecord(LocalService desc, List<String> channels, boolean memory, String callerAppId) {
         this.description = desc;
         this.explorers = channels;
         this.inMemory = memory;
         this.appId = callerAppId;
      }
   }

   static {
      // Runs once when the class loads, before any instance exists, so createSession and
      // getDefaultService always find their descriptions already built.
      LocalService registrar = new LocalService();
      registrar.sid = "amzn.reg";
      registrar.accessLevel = 3;
      registrar.flags = 1;
      defaultService = registrar;
      LocalService template = new LocalService();
      serviceTemplate = template;
      template.accessLevel = 1;
      template.flags = 1;
      networkChannels.add("inet");
      networkChannels.add("cloud");
   }
}
