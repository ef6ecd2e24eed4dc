/*
 * Decodes one incoming call, runs the matching DeviceServiceApi method and writes the reply
 * through a second protocol object. dispatch matches the a of the header from iprot.o() against a
 * chain of method names. Each matched branch reads its arguments, calls iprot.p() and then the
 * handler. It then writes a header with the same name, message type 2 and the caller's c, a result
 * body between J() and K(), and closes with H() and oprot.a().c(). An unmatched name or a caught
 * ye.i_2 gets a type 3 error reply instead. The handler is the only state shared across calls.
 */
package app.rpc;

import java.util.ArrayList;
import java.util.List;

public final class DiscoveryServiceProcessor<I extends DeviceServiceApi> implements xe.h_2 {

    /**
     * Set once in the constructor and final, so every call decoded by this processor reaches the
     * same object.
     */
    public final DeviceServiceApi handler;

    public DiscoveryServiceProcessor(DeviceServiceApi discoveryService) {
        this.handler = discoveryService;
    }

    @Override
    public final boolean a(ye.h_2 iprot, ye.h_2 oprot) throws xe.g_2 {
        return dispatch(iprot, oprot);
    }

    // Reads one call from iprot, runs it on the handler and writes a reply (message type 2)
    // or an application error (message type 3) to oprot.
    public final boolean dispatch(ye.h_2 iprot, ye.h_2 oprot) throws xe.g_2 {
        // The header is read once per call; its a selects the branch and its c is kept so every
        // reply, including the error reply in the catch, echoes the caller's sequence id.
        ye.g_2 msg = iprot.o();
        int messageSeqId = msg.c;
        // Only ye.i_2 is caught; any other exception from reading, the handler or writing leaves
        // dispatch without sending a reply.
        try {
            if (msg.a.equals("registerService")) {
                // This call's arguments are read by RegisterListenerArgs itself rather than by an
                // inline field loop like the ones in later branches.
                RegisterListenerArgs args = new RegisterListenerArgs();
                args.read(iprot);
                // iprot.p() comes after the arguments are fully read and before the handler runs
                // or any reply is written, the same order used in every branch.
                iprot.p();
                LocalService localService = handler.registerService(args.service, args.settings);
                // Message type 2 marks a normal reply; the name is repeated verbatim and the
                // sequence id is the one taken from the request.
                oprot.G(new ye.g_2("registerService", (byte) 2, messageSeqId));
                oprot.J();
                // A null return writes no field at all, so the caller receives a result struct
                // with only the closing y(); non-null values are written as one field between w()
                // and x().
                if (localService != null) {
                    oprot.w(RegisterListenerResult.serviceField);
                    localService.write(oprot);
                    oprot.x();
                }
                oprot.y();
                oprot.K();
                oprot.H();
                // Every branch, including both error paths, ends with H() followed by
                // oprot.a().c(), so a new reply path should end the same way.
                oprot.a().c();
            } else if (msg.a.equals("deregisterService")) {
                // Inline argument parsing: t() and u() bracket a loop that reads field headers
                // with f() until one has type code 0.
                iprot.t();
                LocalService localService = null;
                // Only field 1 is read; every other field is skipped.
                while (true) {
                    // field.a is the type code, tested against 0, 12, 11 and 15 across the
                    // branches, and field.b is the field id, always compared to 1.
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 12) {
                        localService = new LocalService();
                        localService.read(iprot);
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    // g() follows each field, whether it was read or skipped, before the next
                    // header is read.
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                // The handler receives null here when field 1 was absent or had the wrong type.
                handler.unregisterService(localService);
                oprot.G(new ye.g_2("deregisterService", (byte) 2, messageSeqId));
                // Nothing is written between J() and y(), so a call with no return value replies
                // with an empty result struct.
                oprot.J();
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("registerCallback")) {
                RegisterCallbackArgs args = new RegisterCallbackArgs();
                args.read(iprot);
                iprot.p();
                // All five argument values are passed straight through in the order the handler
                // declares them; no value is checked here.
                Callback createSession = handler.createSession(args.service, args.description, args.channel, args.options, args.flags);
                oprot.G(new ye.g_2("registerCallback", (byte) 2, messageSeqId));
                oprot.J();
                // As in registerService, a null Callback omits the result field entirely rather
                // than writing an empty struct.
                if (createSession != null) {
                    oprot.w(FullDeviceInfoResult.callbackField);
                    createSession.write(oprot);
                    oprot.x();
                }
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("deregisterCallback")) {
                // Same single-field parse as deregisterService, but field 1 of type 12 is read as
                // a Callback.
                iprot.t();
                Callback callback = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 12) {
                        callback = new Callback();
                        callback.read(iprot);
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                // removeUserListener gets null if field 1 was missing or not of type 12, and the
                // reply is empty either way.
                handler.removeUserListener(callback);
                oprot.G(new ye.g_2("deregisterCallback", (byte) 2, messageSeqId));
                oprot.J();
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("getLocalRegisteredServices")) {
                // No arguments are expected: every field present is skipped by its type code so
                // its bytes are still consumed before p().
                iprot.t();
                while (true) {
                    byte fieldType = iprot.f().a;
                    if (fieldType == 0) {
                        break;
                    }
                    ye.k_2.a(iprot, fieldType);
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                // The handler result may be null, which omits the field, or empty, which still
                // writes a list header of size 0.
                List<LocalService> allDevices = handler.getAllDevices();
                oprot.G(new ye.g_2("getLocalRegisteredServices", (byte) 2, messageSeqId));
                oprot.J();
                if (allDevices != null) {
                    oprot.w(DataExporterResult.servicesField);
                    // The list header carries element type 12 and the list size; for three
                    // services it announces 3, then each LocalService writes itself, and D() and
                    // x() close the list and the field in that order.
                    oprot.C(new ye.e_2((byte) 12, allDevices.size()));
                    for (LocalService localService : allDevices) {
                        localService.write(oprot);
                    }
                    oprot.D();
                    oprot.x();
                }
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("search")) {
                SearchArgs args = new SearchArgs();
                args.read(iprot);
                iprot.p();
                // The filter and explorer ids decoded by SearchArgs go to updateService; the reply
                // carries no value.
                handler.updateService(args.filter, args.explorerIds);
                oprot.G(new ye.g_2("search", (byte) 2, messageSeqId));
                oprot.J();
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("searchAll")) {
                SearchAllArgs args = new SearchAllArgs();
                args.read(iprot);
                iprot.p();
                // Same as search but with the extra continuous flag from SearchAllArgs passed as
                // the third argument to registerServiceWithOptions.
                handler.registerServiceWithOptions(args.filter, args.explorerIds, args.continuous);
                oprot.G(new ye.g_2("searchAll", (byte) 2, messageSeqId));
                oprot.J();
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("cancelSearch")) {
                // Field 1 here must have type code 15; anything else leaves stringList null.
                iprot.t();
                ArrayList<String> stringList = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 15) {
                        // k() returns a header whose b is the element count; it sizes the
                        // ArrayList and bounds the loop, so a count of 2 reads exactly two strings
                        // with s() before l() closes the list.
                        ye.e_2 listHeader = iprot.k();
                        // A negative count makes the ArrayList constructor throw
                        // IllegalArgumentException, which is not a ye.i_2 and so is not caught
                        // below.
                        stringList = new ArrayList<>(listHeader.b);
                        for (int i = 0; i < listHeader.b; i++) {
                            stringList.add(iprot.s());
                        }
                        iprot.l();
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                // setDevices receives null when no list field arrived and an empty list when the
                // count was 0.
                handler.setDevices(stringList);
                oprot.G(new ye.g_2("cancelSearch", (byte) 2, messageSeqId));
                oprot.J();
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("addRegistrarListener")) {
                // Parses a single Callback from field 1 exactly as deregisterCallback does.
                iprot.t();
                Callback callback = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 12) {
                        callback = new Callback();
                        callback.read(iprot);
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                // The Callback may be null if field 1 was absent or mistyped; addRegistrarListener
                // is called regardless.
                handler.addRegistrarListener(callback);
                oprot.G(new ye.g_2("addRegistrarListener", (byte) 2, messageSeqId));
                oprot.J();
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("removeRegistrarListener")) {
                iprot.t();
                // Same Callback parse as addRegistrarListener, so both calls accept identical
                // argument layouts.
                Callback callback = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 12) {
                        callback = new Callback();
                        callback.read(iprot);
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                // This call is routed to notifyUserListener, not to a remove method, with the
                // decoded Callback or null.
                handler.notifyUserListener(callback);
                oprot.G(new ye.g_2("removeRegistrarListener", (byte) 2, messageSeqId));
                oprot.J();
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("getKnownDevices")) {
                // Field 1 of type 12 is read as a DiscoveryFilter; without it the handler is asked
                // with a null filter.
                iprot.t();
                DiscoveryFilter filter = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 12) {
                        filter = new DiscoveryFilter();
                        filter.read(iprot);
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                // The returned Device list is written element by element under
                // DeviceListResult.devicesField, or omitted when null.
                List<Device> servicesByType = handler.getServicesByType(filter);
                oprot.G(new ye.g_2("getKnownDevices", (byte) 2, messageSeqId));
                oprot.J();
                if (servicesByType != null) {
                    oprot.w(DeviceListResult.devicesField);
                    // Element type 12 matches Device.write producing one struct per entry; for two
                    // devices the header announces 2.
                    oprot.C(new ye.e_2((byte) 12, servicesByType.size()));
                    for (Device device : servicesByType) {
                        device.write(oprot);
                    }
                    oprot.D();
                    oprot.x();
                }
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("verifyConnectivity")) {
                VerifyConnectivityArgs args = new VerifyConnectivityArgs();
                args.read(iprot);
                iprot.p();
                // updateDevices gets the service read by VerifyConnectivityArgs; the reply carries
                // no value.
                handler.updateDevices(args.service);
                oprot.G(new ye.g_2("verifyConnectivity", (byte) 2, messageSeqId));
                oprot.J();
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("getFilteredServices")) {
                // Same DiscoveryFilter parse as getKnownDevices, but the handler returns
                // LocalService entries instead of Device entries.
                iprot.t();
                DiscoveryFilter filter = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 12) {
                        filter = new DiscoveryFilter();
                        filter.read(iprot);
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                List<LocalService> findDevices = handler.findDevices(filter);
                oprot.G(new ye.g_2("getFilteredServices", (byte) 2, messageSeqId));
                oprot.J();
                if (findDevices != null) {
                    // The list is written under AddRegistrarListenerArgs.servicesField; only that
                    // descriptor's type code and id reach w().
                    oprot.w(AddRegistrarListenerArgs.servicesField);
                    oprot.C(new ye.e_2((byte) 12, findDevices.size()));
                    for (LocalService localService : findDevices) {
                        localService.write(oprot);
                    }
                    oprot.D();
                    oprot.x();
                }
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("getAllServices")) {
                // Takes no arguments; any fields sent are skipped by type.
                iprot.t();
                while (true) {
                    byte fieldType = iprot.f().a;
                    if (fieldType == 0) {
                        break;
                    }
                    ye.k_2.a(iprot, fieldType);
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                // getListeners supplies the DeviceServiceList entries; a null list omits the
                // field, an empty one writes size 0.
                List<DeviceServiceList> list = handler.getListeners();
                oprot.G(new ye.g_2("getAllServices", (byte) 2, messageSeqId));
                oprot.J();
                if (list != null) {
                    oprot.w(DeviceServicesBySidResult.deviceServicesField);
                    oprot.C(new ye.e_2((byte) 12, list.size()));
                    for (DeviceServiceList deviceServices : list) {
                        deviceServices.write(oprot);
                    }
                    oprot.D();
                    oprot.x();
                }
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("getServicesByDevice")) {
                iprot.t();
                // Field 1 of type 12 is read as a Device; otherwise getServicesOfDevice receives
                // null.
                Device device = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 12) {
                        device = new Device();
                        device.read(iprot);
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                List<LocalService> servicesOfDevice = handler.getServicesOfDevice(device);
                oprot.G(new ye.g_2("getServicesByDevice", (byte) 2, messageSeqId));
                oprot.J();
                if (servicesOfDevice != null) {
                    // Written under DeviceServicesBySidResult.servicesField, a different
                    // descriptor of the same class than the one getAllServices uses.
                    oprot.w(DeviceServicesBySidResult.servicesField);
                    oprot.C(new ye.e_2((byte) 12, servicesOfDevice.size()));
                    for (LocalService localService : servicesOfDevice) {
                        localService.write(oprot);
                    }
                    oprot.D();
                    oprot.x();
                }
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("getDevice")) {
                iprot.t();
                // Field 1 must have type code 11 and is read with s(); any other type leaves
                // deviceId null and getDevice is called with null.
                String deviceId = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 11) {
                        deviceId = iprot.s();
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                Device device = handler.getDevice(deviceId);
                oprot.G(new ye.g_2("getDevice", (byte) 2, messageSeqId));
                oprot.J();
                // A null device omits the result field, so the caller sees an empty result rather
                // than an error.
                if (device != null) {
                    oprot.w(GetDeviceResult.deviceField);
                    device.write(oprot);
                    oprot.x();
                }
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("getDevicesAndAllExplorerRoutes")) {
                // Takes no arguments; handler.getAllServices supplies the list, which is written
                // under ServiceListFields.itemsField.
                iprot.t();
                while (true) {
                    byte fieldType = iprot.f().a;
                    if (fieldType == 0) {
                        break;
                    }
                    ye.k_2.a(iprot, fieldType);
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                List<DeviceServiceList> allServices = handler.getAllServices();
                oprot.G(new ye.g_2("getDevicesAndAllExplorerRoutes", (byte) 2, messageSeqId));
                oprot.J();
                if (allServices != null) {
                    oprot.w(ServiceListFields.itemsField);
                    oprot.C(new ye.e_2((byte) 12, allServices.size()));
                    for (DeviceServiceList deviceServices : allServices) {
                        deviceServices.write(oprot);
                    }
                    oprot.D();
                    oprot.x();
                }
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("getConnectionInfo")) {
                iprot.t();
                // Identical parse to getConnectionInfo2; the two branches differ only in the
                // handler method called and the descriptor used for the result field.
                String connectionId = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 11) {
                        connectionId = iprot.s();
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                // getUserInfo gets the string from field 1, or null when field 1 was missing or
                // not type 11.
                ConnectionInfo userInfo = handler.getUserInfo(connectionId);
                oprot.G(new ye.g_2("getConnectionInfo", (byte) 2, messageSeqId));
                oprot.J();
                if (userInfo != null) {
                    oprot.w(ConnectionInfoResult.connectionInfoField);
                    userInfo.write(oprot);
                    oprot.x();
                }
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("getConnectionInfo2")) {
                iprot.t();
                String connectionId = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 11) {
                        connectionId = iprot.s();
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                // getDeviceInfo is called here, and the result is written under
                // RegisterListenerResult.connectionInfoField.
                ConnectionInfo deviceInfo = handler.getDeviceInfo(connectionId);
                oprot.G(new ye.g_2("getConnectionInfo2", (byte) 2, messageSeqId));
                oprot.J();
                if (deviceInfo != null) {
                    oprot.w(RegisterListenerResult.connectionInfoField);
                    deviceInfo.write(oprot);
                    oprot.x();
                }
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("clearDiscoveredCache")) {
                // No arguments; reset is called once the input is consumed, and an empty result is
                // returned.
                iprot.t();
                while (true) {
                    byte fieldType = iprot.f().a;
                    if (fieldType == 0) {
                        break;
                    }
                    ye.k_2.a(iprot, fieldType);
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                handler.reset();
                oprot.G(new ye.g_2("clearDiscoveredCache", (byte) 2, messageSeqId));
                oprot.J();
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("getAvailableExplorers")) {
                iprot.t();
                while (true) {
                    byte fieldType = iprot.f().a;
                    if (fieldType == 0) {
                        break;
                    }
                    ye.k_2.a(iprot, fieldType);
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                // Each element is a String, so the list header below uses element type 11 and each
                // entry is written with I().
                List<String> deviceList = handler.getDeviceList();
                oprot.G(new ye.g_2("getAvailableExplorers", (byte) 2, messageSeqId));
                oprot.J();
                if (deviceList != null) {
                    oprot.w(ExplorersResult.explorersField);
                    // For two explorer names the header carries type 11 and size 2, followed by
                    // two I() calls and then D().
                    oprot.C(new ye.e_2((byte) 11, deviceList.size()));
                    for (String explorer : deviceList) {
                        oprot.I(explorer);
                    }
                    oprot.D();
                    oprot.x();
                }
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("setDiscoverable")) {
                SetDiscoverableArgs args = new SetDiscoverableArgs();
                args.read(iprot);
                iprot.p();
                // The flag is copied out of the args object and passed with the explorer and
                // device ids to handleDeviceEvent.
                boolean discoverable = args.discoverable;
                handler.handleDeviceEvent(args.explorerId, args.deviceId, discoverable);
                oprot.G(new ye.g_2("setDiscoverable", (byte) 2, messageSeqId));
                oprot.J();
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("registerDataExporter")) {
                RegisterDataExporterArgs args = new RegisterDataExporterArgs();
                args.read(iprot);
                iprot.p();
                // setServiceAliases receives the service and exporter read by
                // RegisterDataExporterArgs; the reply carries no value.
                handler.setServiceAliases(args.service, args.exporter);
                oprot.G(new ye.g_2("registerDataExporter", (byte) 2, messageSeqId));
                oprot.J();
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("deregisterDataExporter")) {
                iprot.t();
                // Same single LocalService parse as deregisterService, but the value goes to
                // addLocalService.
                LocalService localService = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 12) {
                        localService = new LocalService();
                        localService.read(iprot);
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                handler.addLocalService(localService);
                oprot.G(new ye.g_2("deregisterDataExporter", (byte) 2, messageSeqId));
                oprot.J();
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("whisperlinkConsumerInit")) {
                iprot.t();
                // Field 1 must be type 11; the string, or null if it is missing, goes to
                // removeDeviceById.
                String consumerId = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 11) {
                        consumerId = iprot.s();
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                handler.removeDeviceById(consumerId);
                oprot.G(new ye.g_2("whisperlinkConsumerInit", (byte) 2, messageSeqId));
                oprot.J();
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else if (msg.a.equals("getAppId")) {
                iprot.t();
                // The string from field 1 is passed as the lookup key; a missing or mistyped field
                // passes null.
                String key = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    byte fieldType = field.a;
                    if (fieldType == 0) {
                        break;
                    }
                    if (field.b != 1) {
                        ye.k_2.a(iprot, fieldType);
                    } else if (fieldType == 11) {
                        key = iprot.s();
                    } else {
                        ye.k_2.a(iprot, fieldType);
                    }
                    iprot.g();
                }
                iprot.u();
                iprot.p();
                String deviceName = handler.getDeviceName(key);
                oprot.G(new ye.g_2("getAppId", (byte) 2, messageSeqId));
                oprot.J();
                // A non-null name is written as a single string field with I() under
                // FullDeviceInfoResult.appIdField.
                if (deviceName != null) {
                    oprot.w(FullDeviceInfoResult.appIdField);
                    oprot.I(deviceName);
                    oprot.x();
                }
                oprot.y();
                oprot.K();
                oprot.H();
                oprot.a().c();
            } else {
                // An unknown call's arguments are still consumed by skipping them as one value of
                // type 12 before p().
                ye.k_2.a(iprot, (byte) 12);
                iprot.p();
                // The error object carries code 1 and the unmatched name; its b(oprot) writes the
                // body in place of a result struct, and dispatch still returns true.
                xe.c_2 applicationError = new xe.c_2(1, "Invalid method name: '" + msg.a + "'");
                // Message type 3 marks an error reply; msg.c equals messageSeqId, so the caller
                // can match it to its request.
                oprot.G(new ye.g_2(msg.a, (byte) 3, msg.c));
                applicationError.b(oprot);
                oprot.H();
                oprot.a().c();
            }
            // Reached by every branch of the chain, including the unknown-name error.
            return true;
        } catch (ye.i_2 e) {
            iprot.p();
            // Any ye.i_2 raised in the try is reported with code 7 and the exception's message,
            // under the requested method name.
            xe.c_2 applicationError = new xe.c_2(7, e.getMessage());
            oprot.G(new ye.g_2(msg.a, (byte) 3, messageSeqId));
            applicationError.b(oprot);
            oprot.H();
            oprot.a().c();
            // false tells the caller of a or dispatch that the call ended in a caught ye.i_2
            // rather than a normal reply.
            return false;
        }
    }
}
