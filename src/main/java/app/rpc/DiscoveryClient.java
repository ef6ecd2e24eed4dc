/*
 * Sends calls to a remote discovery service through a pair of protocol objects and decodes each
 * reply, one blocking round trip per method. Every method does the same steps in order: it
 * increments seqId, starts a request under a fixed call name, writes its non-null arguments, calls
 * out.a.c(), then reads the reply from inputProtocol. A reply whose b equals 3 becomes an xe.c_2
 * built from the input and is thrown. A reply whose c differs from seqId is rejected. Otherwise
 * the reply's fields are scanned until field.a is 0, and methods that return a value throw when
 * none was read, so they never return null.
 */
package app.rpc;

import androidx.fragment.app.g1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state beyond the two protocol objects and the sequence counter, so one instance can
 * serve many calls in turn but not calls that overlap. The method names come from
 * DiscoveryService, while the string each one sends is the call name the remote side receives. The
 * two often differ, so traffic for a method is found by the string it sends, not by the method's
 * name.
 */
public final class DiscoveryClient implements xe.j_2, DiscoveryService {
    /**
     * Read side. Each method reads its reply from here, and only after its whole request has gone
     * through outputProtocol and out.a.c() has been called.
     */
    public final ye.h_2 inputProtocol;
    /**
     * Write side. Each method calls G here first, then writes its arguments, then calls c on this
     * object's a before it touches inputProtocol.
     */
    public final ye.h_2 outputProtocol;
    /**
     * Counter shared by every call. Each method pre-increments it and sends the new value, then
     * requires the reply's c to equal the field at the time of the check. Starting from 0, the
     * first call sends 1 and a reply carrying 1 passes. Past Integer.MAX_VALUE it wraps to
     * Integer.MIN_VALUE, and the check still matches because both sides use the same int. The
     * field is public, so any change between the send and the check, including a second call from
     * another thread, makes the reply fail with code 4.
     */
    public int seqId;

    /**
     * Stores both protocols as given, with no null check. A null one throws NullPointerException
     * only when a method first uses it. The Factory below passes the same object for both.
     */
    public DiscoveryClient(ye.h_2 inputProtocol, ye.h_2 outputProtocol) {
        this.inputProtocol = inputProtocol;
        this.outputProtocol = outputProtocol;
    }

    /**
     * Sends registerCallback and returns the Callback decoded from the reply. The parameters are
     * first copied into a RegisterCallbackArgs, and the fields written are read back from that
     * object. name and description are written only when non-null, while flags, mode and timeout
     * are written every time.
     */
    @Override
    public final Callback createSession(String origin, String description, int age, short type, int lifespan)
            throws xe.g_2 {
        RegisterCallbackArgs registerCallbackArgs;
        Callback registerCallbackResult;
        // Every method builds its header from its call name, the same byte 1, and the freshly
        // incremented seqId. The reply check further down compares against that same value.
        ye.g_2 message = new ye.g_2("registerCallback", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        // The header goes out before the argument object is built. If the RegisterCallbackArgs
        // constructor throws, the output has already been given a started request.
        this.outputProtocol.G(message);
        registerCallbackArgs =
                new RegisterCallbackArgs(origin, description, age, type, lifespan);
        out.J();
        // A null name leaves no trace in the request, while an empty string is written as a field.
        // description below follows the same rule.
        if (registerCallbackArgs.name != null) {
            out.w(RegisterCallbackArgs.nameField);
            out.I(registerCallbackArgs.name);
            out.x();
        }
        if (registerCallbackArgs.description != null) {
            out.w(RegisterCallbackArgs.descriptionField);
            out.I(registerCallbackArgs.description);
            out.x();
        }
        // flags, mode and timeout are primitives with no null case, so zero values still go into
        // the request.
        out.w(RegisterCallbackArgs.flagsField);
        out.A(registerCallbackArgs.flags);
        out.x();
        out.w(RegisterCallbackArgs.modeField);
        out.z(registerCallbackArgs.mode);
        out.x();
        out.w(RegisterCallbackArgs.timeoutField);
        out.A(registerCallbackArgs.timeout);
        out.x();
        out.y();
        out.K();
        out.H();
        // Nothing is read from the input until this call has been made on out.a. Every method here
        // reaches its reads only after this point.
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        // When b is 3, xe.c_2.a builds the exception from the input, and in.p() runs as it does at
        // the end of the success path. The exception is then thrown and no result is read.
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "registerCallback failed: out of sequence response");
        } else {
            in.t();
            registerCallbackResult = null;
            // Scans the reply fields until one has field.a equal to 0. A field is kept as the
            // result only when field.b is 0 and field.a is 12. Every other field, and field 0 with
            // any other field.a, is passed to ye.k_2.a together with its field.a. in.g() follows
            // each field, whichever branch ran.
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    break;
                }
                switch (field.b) {
                    case 0:
                        switch (field.a) {
                            case 12:
                                Callback result = new Callback();
                                result.read(in);
                                // A fresh Callback is made for each occurrence, so if field 0
                                // arrives twice the later one replaces the earlier.
                                registerCallbackResult = result;
                                break;
                            default:
                                ye.k_2.a(in, field.a);
                                break;
                        }
                        break;
                    default:
                        ye.k_2.a(in, field.a);
                        break;
                }
                in.g();
            }
            in.u();
            in.p();
            // A reply that ends without a usable field 0 leaves the result null. That becomes code
            // 5 below instead of a null return, so callers never receive null from this method.
            if (registerCallbackResult != null) {
                return registerCallbackResult;
            }
            throw new xe.c_2(5, "registerCallback failed: unknown result");
        }
    }

    /**
     * Sends getAvailableExplorers with no arguments and returns a raw ArrayList. Its elements are
     * the Strings returned by in.s(), the same call getDeviceName uses for its String result. An
     * empty list in the reply still counts as a result, because only a missing field leaves result
     * null.
     */
    @Override
    public final ArrayList getDeviceList() throws xe.g_2 {
        ye.g_2 message = new ye.g_2("getAvailableExplorers", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        // No argument fields are written, so the request holds only its header and these closing
        // calls.
        out.y();
        out.K();
        out.H();
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "getAvailableExplorers failed: out of sequence response");
        } else {
            in.t();
            ArrayList result = null;
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    break;
                }
                switch (field.b) {
                    case 0:
                        switch (field.a) {
                            case 15:
                                // Field 0 with field.a 15 is decoded as a list. in.k() gives the
                                // header, and listHeader.b sets both the initial capacity and the
                                // number of in.s() reads. With listHeader.b equal to 3, three
                                // Strings are read in order. A negative count makes the ArrayList
                                // constructor throw IllegalArgumentException before any element is
                                // read.
                                ye.e_2 listHeader = in.k();
                                ArrayList arrayList = new ArrayList(listHeader.b);
                                for (int i = 0; i < listHeader.b; i++) {
                                    arrayList.add(in.s());
                                }
                                // in.l() follows the last element, and it also runs when the count
                                // is 0 and no element was read.
                                in.l();
                                result = arrayList;
                                break;
                            default:
                                ye.k_2.a(in, field.a);
                                break;
                        }
                        break;
                    default:
                        ye.k_2.a(in, field.a);
                        break;
                }
                in.g();
            }
            in.u();
            in.p();
            if (result != null) {
                return result;
            }
            throw new xe.c_2(5, "getAvailableExplorers failed: unknown result");
        }
    }

    /**
     * Sends verifyConnectivity with the given devices and expects no value back. Every field in
     * the reply is passed to ye.k_2.a, and the method returns once a field with field.a 0 is seen.
     */
    @Override
    public final void updateDevices(List<Device> devices) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("verifyConnectivity", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        // A null list leaves out the devices field entirely. An empty list writes a header with
        // size 0 and no elements, so the two cases differ in the request.
        if (devices != null) {
            out.w(VerifyConnectivityArgs.devicesField);
            // The header carries byte 12 and the size read before the loop, then each Device
            // writes itself through out. A null element throws NullPointerException at _iter.write
            // after the header and the earlier elements have been written.
            out.C(new ye.e_2((byte) 12, devices.size()));
            for (Device _iter : devices) {
                _iter.write(out);
            }
            out.D();
            out.x();
        }
        // g1_2.g(out) runs at the point where the methods without arguments call y, K and H
        // directly.
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "verifyConnectivity failed: out of sequence response");
        } else {
            in.t();
            // Unlike the methods that return a value, this loop returns from inside, calling
            // in.u() and in.p() only when field.a 0 ends the reply. There is no unknown-result
            // error, so a reply with no fields counts as success.
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    in.u();
                    in.p();
                    return;
                }
                ye.k_2.a(in, field.a);
                in.g();
            }
        }
    }

    /**
     * Sends getConnectionInfo2 with the device id and returns the ConnectionInfo read from field 0
     * with field.a 12. getUserInfo decodes the same result type but sends getConnectionInfo, with
     * its argument under a different field constant.
     */
    @Override
    public final ConnectionInfo getDeviceInfo(String deviceId) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("getConnectionInfo2", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        // A null deviceId sends the request with no id field at all, and the call still waits for
        // and checks a reply.
        if (deviceId != null) {
            out.w(GetConnectionInfo2Args.idField);
            out.I(deviceId);
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "getConnectionInfo2 failed: out of sequence response");
        } else {
            in.t();
            ConnectionInfo connectionInfo = null;
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    break;
                }
                switch (field.b) {
                    case 0:
                        switch (field.a) {
                            case 12:
                                // A new ConnectionInfo is created for each occurrence, so a
                                // repeated field 0 leaves the last one read.
                                connectionInfo = new ConnectionInfo();
                                connectionInfo.read(in);
                                break;
                            default:
                                ye.k_2.a(in, field.a);
                                break;
                        }
                        break;
                    default:
                        ye.k_2.a(in, field.a);
                        break;
                }
                in.g();
            }
            in.u();
            in.p();
            if (connectionInfo != null) {
                return connectionInfo;
            }
            throw new xe.c_2(5, "getConnectionInfo2 failed: unknown result");
        }
    }

    /**
     * Sends getAppId with the device id under DeviceServicesResult.idField and returns the String
     * from field 0 when its field.a is 11. An empty string is still returned, since only null
     * leads to code 5.
     */
    @Override
    public final String getDeviceName(String deviceId) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("getAppId", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (deviceId != null) {
            out.w(DeviceServicesResult.idField);
            out.I(deviceId);
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "getAppId failed: out of sequence response");
        } else {
            in.t();
            String appId = null;
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    break;
                }
                switch (field.b) {
                    case 0:
                        switch (field.a) {
                            case 11:
                                // in.s() is called only on this branch. Field 0 with any other
                                // field.a goes to ye.k_2.a and the result stays null.
                                appId = in.s();
                                break;
                            default:
                                ye.k_2.a(in, field.a);
                                break;
                        }
                        break;
                    default:
                        ye.k_2.a(in, field.a);
                        break;
                }
                in.g();
            }
            in.u();
            in.p();
            if (appId != null) {
                return appId;
            }
            throw new xe.c_2(5, "getAppId failed: unknown result");
        }
    }

    /**
     * Sends deregisterDataExporter with the service under DataExporterResult.serviceField. The
     * reply carries no value, so the call completes once the reply's fields run out.
     */
    @Override
    public final void addLocalService(LocalService service) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("deregisterDataExporter", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (service != null) {
            out.w(DataExporterResult.serviceField);
            // The service writes its own fields into out between w and x. A null service skips the
            // whole field rather than writing an empty one.
            service.write(out);
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "deregisterDataExporter failed: out of sequence response");
        } else {
            in.t();
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    in.u();
                    in.p();
                    return;
                }
                ye.k_2.a(in, field.a);
                in.g();
            }
        }
    }

    /**
     * Sends whisperlinkConsumerInit with the id under RootFields.nameField. A normal return only
     * means the reply neither had b equal to 3 nor a mismatched c.
     */
    @Override
    public final void removeDeviceById(String deviceId) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("whisperlinkConsumerInit", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (deviceId != null) {
            out.w(RootFields.nameField);
            out.I(deviceId);
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "whisperlinkConsumerInit failed: out of sequence response");
        } else {
            in.t();
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    in.u();
                    in.p();
                    return;
                }
                ye.k_2.a(in, field.a);
                in.g();
            }
        }
    }

    /**
     * Sends registerDataExporter with the service and its aliases. Each argument may be null on
     * its own and is then left out of the request.
     */
    @Override
    public final void setServiceAliases(LocalService service, List<String> additionalAliases) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("registerDataExporter", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (service != null) {
            out.w(RegisterExporterArgs.serviceField);
            service.write(out);
            out.x();
        }
        if (additionalAliases != null) {
            out.w(RegisterExporterArgs.aliasesField);
            // The alias list goes out with byte 11 and its size, then one in.I call per String in
            // iteration order. Two aliases write a header with size 2 followed by two strings, and
            // duplicates are sent as they are.
            out.C(new ye.e_2((byte) 11, additionalAliases.size()));
            for (String _iter : additionalAliases) {
                out.I(_iter);
            }
            out.D();
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "registerDataExporter failed: out of sequence response");
        } else {
            in.t();
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    in.u();
                    in.p();
                    return;
                }
                ye.k_2.a(in, field.a);
                in.g();
            }
        }
    }

    /**
     * Sends getServicesByDevice with the device and returns the LocalService list from field 0.
     * Each element is decoded by a new LocalService reading itself from the input, so the list
     * holds listHeader.b entries in reply order.
     */
    @Override
    public final List<LocalService> getServicesOfDevice(Device device) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("getServicesByDevice", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (device != null) {
            out.w(ServiceArgs.deviceField);
            device.write(out);
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "getServicesByDevice failed: out of sequence response");
        } else {
            in.t();
            ArrayList<LocalService> result = null;
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    break;
                }
                switch (field.b) {
                    case 0:
                        switch (field.a) {
                            case 15:
                                ye.e_2 listHeader = in.k();
                                ArrayList<LocalService> arrayList = new ArrayList(listHeader.b);
                                for (int i = 0; i < listHeader.b; i++) {
                                    LocalService localService = new LocalService();
                                    localService.read(in);
                                    arrayList.add(localService);
                                }
                                in.l();
                                result = arrayList;
                                break;
                            default:
                                ye.k_2.a(in, field.a);
                                break;
                        }
                        break;
                    default:
                        ye.k_2.a(in, field.a);
                        break;
                }
                in.g();
            }
            in.u();
            in.p();
            if (result != null) {
                return result;
            }
            throw new xe.c_2(5, "getServicesByDevice failed: unknown result");
        }
    }

    /**
     * Sends getDevicesAndAllExplorerRoutes with no arguments and returns a raw ArrayList of
     * ServiceDescriptor objects. getListeners decodes the same element type, but from the
     * getAllServices call.
     */
    @Override
    public final ArrayList getAllServices() throws xe.g_2 {
        ye.g_2 message = new ye.g_2("getDevicesAndAllExplorerRoutes", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        out.y();
        out.K();
        out.H();
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "getDevicesAndAllExplorerRoutes failed: out of sequence response");
        } else {
            in.t();
            ArrayList<ServiceDescriptor> result = null;
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    break;
                }
                switch (field.b) {
                    case 0:
                        switch (field.a) {
                            case 15:
                                ye.e_2 listHeader = in.k();
                                ArrayList<ServiceDescriptor> arrayList = new ArrayList(listHeader.b);
                                for (int i = 0; i < listHeader.b; i++) {
                                    ServiceDescriptor serviceDescriptor = new ServiceDescriptor();
                                    serviceDescriptor.read(in);
                                    arrayList.add(serviceDescriptor);
                                }
                                in.l();
                                result = arrayList;
                                break;
                            default:
                                ye.k_2.a(in, field.a);
                                break;
                        }
                        break;
                    default:
                        ye.k_2.a(in, field.a);
                        break;
                }
                in.g();
            }
            in.u();
            in.p();
            if (result != null) {
                return result;
            }
            throw new xe.c_2(5, "getDevicesAndAllExplorerRoutes failed: unknown result");
        }
    }

    /**
     * Sends addRegistrarListener with the listener, which writes its own fields. No value is
     * expected, and a reply that holds only the field.a 0 marker returns normally.
     */
    @Override
    public final void addRegistrarListener(Callback listener) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("addRegistrarListener", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (listener != null) {
            out.w(AddRegistrarListenerArgs.listenerField);
            listener.write(out);
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "addRegistrarListener failed: out of sequence response");
        } else {
            in.t();
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    in.u();
                    in.p();
                    return;
                }
                ye.k_2.a(in, field.a);
                in.g();
            }
        }
    }

    /**
     * Sends deregisterCallback with the listener under DeregisterCallbackArgs.listenerField. Every
     * field in the reply is passed to ye.k_2.a and nothing is returned.
     */
    @Override
    public final void removeUserListener(Callback listener) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("deregisterCallback", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (listener != null) {
            out.w(DeregisterCallbackArgs.listenerField);
            listener.write(out);
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "deregisterCallback failed: out of sequence response");
        } else {
            in.t();
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    in.u();
                    in.p();
                    return;
                }
                ye.k_2.a(in, field.a);
                in.g();
            }
        }
    }

    /**
     * Sends clearDiscoveredCache with no arguments and returns when the reply ends. A reply with b
     * equal to 3, or with a stale c, is thrown as xe.c_2 instead.
     */
    @Override
    public final void reset() throws xe.g_2 {
        ye.g_2 message = new ye.g_2("clearDiscoveredCache", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        out.y();
        out.K();
        out.H();
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "clearDiscoveredCache failed: out of sequence response");
        } else {
            in.t();
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    in.u();
                    in.p();
                    return;
                }
                ye.k_2.a(in, field.a);
                in.g();
            }
        }
    }

    /**
     * Sends registerService with the service and aliases, and returns the LocalService decoded
     * from field 0 with field.a 12. That is a new object, not the argument passed in.
     */
    @Override
    public final LocalService registerService(LocalService service, List<String> aliases) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("registerService", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (service != null) {
            out.w(IdentityStore.serviceField);
            service.write(out);
            out.x();
        }
        // Null aliases leave out the field, while an empty list writes a size-0 header with no
        // strings.
        if (aliases != null) {
            out.w(IdentityStore.aliasesField);
            out.C(new ye.e_2((byte) 11, aliases.size()));
            for (String _iter : aliases) {
                out.I(_iter);
            }
            out.D();
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "registerService failed: out of sequence response");
        } else {
            in.t();
            LocalService localService = null;
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    break;
                }
                switch (field.b) {
                    case 0:
                        switch (field.a) {
                            case 12:
                                LocalService localService2 = new LocalService();
                                localService2.read(in);
                                localService = localService2;
                                break;
                            default:
                                ye.k_2.a(in, field.a);
                                break;
                        }
                        break;
                    default:
                        ye.k_2.a(in, field.a);
                        break;
                }
                in.g();
            }
            in.u();
            in.p();
            if (localService != null) {
                return localService;
            }
            throw new xe.c_2(5, "registerService failed: unknown result");
        }
    }

    /**
     * Sends getKnownDevices with the filter under CurrentUserInfoResult.filterField and returns a
     * raw ArrayList of Device objects, each read by a new Device from the input.
     */
    @Override
    public final ArrayList getServicesByType(DeviceFilter filter) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("getKnownDevices", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (filter != null) {
            // A null filter sends the request with no filter field, and the call still expects a
            // list back or throws code 5.
            out.w(CurrentUserInfoResult.filterField);
            filter.write(out);
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "getKnownDevices failed: out of sequence response");
        } else {
            in.t();
            ArrayList<Device> result = null;
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    break;
                }
                switch (field.b) {
                    case 0:
                        switch (field.a) {
                            case 15:
                                ye.e_2 listHeader = in.k();
                                ArrayList<Device> arrayList = new ArrayList(listHeader.b);
                                for (int i = 0; i < listHeader.b; i++) {
                                    Device device = new Device();
                                    device.read(in);
                                    arrayList.add(device);
                                }
                                in.l();
                                result = arrayList;
                                break;
                            default:
                                ye.k_2.a(in, field.a);
                                break;
                        }
                        break;
                    default:
                        ye.k_2.a(in, field.a);
                        break;
                }
                in.g();
            }
            in.u();
            in.p();
            if (result != null) {
                return result;
            }
            throw new xe.c_2(5, "getKnownDevices failed: unknown result");
        }
    }

    /**
     * Sends removeRegistrarListener with the listener under CallbackFields.structField and expects
     * no value back.
     */
    @Override
    public final void notifyUserListener(Callback listener) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("removeRegistrarListener", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (listener != null) {
            out.w(CallbackFields.structField);
            listener.write(out);
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "removeRegistrarListener failed: out of sequence response");
        } else {
            in.t();
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    in.u();
                    in.p();
                    return;
                }
                ye.k_2.a(in, field.a);
                in.g();
            }
        }
    }

    /**
     * Sends getFilteredServices with the filter under RootFields.childField and returns the
     * LocalService entries decoded from field 0. The raw return type hides that element type from
     * callers.
     */
    @Override
    public final ArrayList findDevices(DeviceFilter filter) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("getFilteredServices", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (filter != null) {
            out.w(RootFields.childField);
            filter.write(out);
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "getFilteredServices failed: out of sequence response");
        } else {
            in.t();
            ArrayList<LocalService> result = null;
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    break;
                }
                switch (field.b) {
                    case 0:
                        switch (field.a) {
                            case 15:
                                ye.e_2 listHeader = in.k();
                                ArrayList<LocalService> arrayList = new ArrayList(listHeader.b);
                                for (int i = 0; i < listHeader.b; i++) {
                                    LocalService localService = new LocalService();
                                    localService.read(in);
                                    arrayList.add(localService);
                                }
                                in.l();
                                result = arrayList;
                                break;
                            default:
                                ye.k_2.a(in, field.a);
                                break;
                        }
                        break;
                    default:
                        ye.k_2.a(in, field.a);
                        break;
                }
                in.g();
            }
            in.u();
            in.p();
            if (result != null) {
                return result;
            }
            throw new xe.c_2(5, "getFilteredServices failed: unknown result");
        }
    }

    /**
     * Sends search with the service and aliases, both under AllowAllHostnameVerifier field
     * constants, and returns nothing. The call fails only on a reply with b equal to 3, a
     * mismatched c, or an error from the protocol calls themselves.
     */
    @Override
    public final void updateService(LocalService service, List<String> aliases) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("search", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (service != null) {
            out.w(AllowAllHostnameVerifier.serviceField);
            service.write(out);
            out.x();
        }
        if (aliases != null) {
            out.w(AllowAllHostnameVerifier.aliasesField);
            out.C(new ye.e_2((byte) 11, aliases.size()));
            for (String _iter : aliases) {
                out.I(_iter);
            }
            out.D();
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "search failed: out of sequence response");
        } else {
            in.t();
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    in.u();
                    in.p();
                    return;
                }
                ye.k_2.a(in, field.a);
                in.g();
            }
        }
    }

    /**
     * Sends getDevice with the id under GetDeviceArgs.idField and returns the Device read from
     * field 0 with field.a 12. If the reply lacks that field, it throws code 5 instead.
     */
    @Override
    public final Device getDevice(String deviceId) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("getDevice", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (deviceId != null) {
            out.w(GetDeviceArgs.idField);
            out.I(deviceId);
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "getDevice failed: out of sequence response");
        } else {
            in.t();
            Device device = null;
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    break;
                }
                switch (field.b) {
                    case 0:
                        switch (field.a) {
                            case 12:
                                device = new Device();
                                device.read(in);
                                break;
                            default:
                                ye.k_2.a(in, field.a);
                                break;
                        }
                        break;
                    default:
                        ye.k_2.a(in, field.a);
                        break;
                }
                in.g();
            }
            in.u();
            in.p();
            if (device != null) {
                return device;
            }
            throw new xe.c_2(5, "getDevice failed: unknown result");
        }
    }

    /**
     * Sends cancelSearch with the ids as a list under CurrentUserInfoResult.deviceIdsField and
     * returns once the reply ends.
     */
    @Override
    public final void setDevices(ArrayList deviceIds) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("cancelSearch", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (deviceIds != null) {
            out.w(CurrentUserInfoResult.deviceIdsField);
            out.C(new ye.e_2((byte) 11, deviceIds.size()));
            // The raw ArrayList is walked with an explicit Iterator and each element is cast to
            // String. A non-String element throws ClassCastException after the header and the
            // earlier elements have been written.
            Iterator it = deviceIds.iterator();
            while (it.hasNext()) {
                out.I((String) it.next());
            }
            out.D();
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "cancelSearch failed: out of sequence response");
        } else {
            in.t();
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    in.u();
                    in.p();
                    return;
                }
                ye.k_2.a(in, field.a);
                in.g();
            }
        }
    }

    /**
     * Sends setDiscoverable. The parameters are first copied into SetDiscoverableArgs and the
     * fields are read back from it. event and visible are written every time, and the names list
     * only when non-null.
     */
    @Override
    public final void handleDeviceEvent(int event, List appNames, boolean visible) throws xe.g_2 {
        SetDiscoverableArgs setDiscoverableArgs;
        ye.g_2 message = new ye.g_2("setDiscoverable", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        setDiscoverableArgs = new SetDiscoverableArgs(event, appNames, visible);
        out.J();
        // event and visible go out before names, so the field order in the request follows these
        // writes, not the parameter order.
        out.w(SetDiscoverableArgs.eventField);
        out.v(setDiscoverableArgs.event);
        out.x();
        out.w(SetDiscoverableArgs.visibleField);
        out.A(setDiscoverableArgs.visible);
        out.x();
        // appNames arrives as a raw List, yet this loop takes each element as a String. An element
        // of another type would throw ClassCastException partway through the request.
        if (setDiscoverableArgs.names != null) {
            out.w(SetDiscoverableArgs.namesField);
            out.C(new ye.e_2((byte) 11, setDiscoverableArgs.names.size()));
            for (String _iter : setDiscoverableArgs.names) {
                out.I(_iter);
            }
            out.D();
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "setDiscoverable failed: out of sequence response");
        } else {
            in.t();
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    in.u();
                    in.p();
                    return;
                }
                ye.k_2.a(in, field.a);
                in.g();
            }
        }
    }

    /**
     * Sends deregisterService with the service under ServiceArgs.serviceField and expects no value
     * back. ServiceArgs is also the holder of the device field used by getServicesOfDevice.
     */
    @Override
    public final void unregisterService(LocalService service) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("deregisterService", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (service != null) {
            out.w(ServiceArgs.serviceField);
            service.write(out);
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "deregisterService failed: out of sequence response");
        } else {
            in.t();
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    in.u();
                    in.p();
                    return;
                }
                ye.k_2.a(in, field.a);
                in.g();
            }
        }
    }

    /**
     * Sends searchAll with the service, aliases and activate flag, all copied into SearchAllArgs
     * first. The service and aliases are written only when non-null, while the flag is always
     * written.
     */
    @Override
    public final void registerServiceWithOptions(LocalService service, List<String> aliases, boolean activate)
            throws xe.g_2 {
        SearchAllArgs searchAllArgs;
        ye.g_2 message = new ye.g_2("searchAll", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        searchAllArgs = new SearchAllArgs(service, aliases, activate);
        out.J();
        if (searchAllArgs.service != null) {
            out.w(SearchAllArgs.serviceField);
            searchAllArgs.service.write(out);
            out.x();
        }
        if (searchAllArgs.aliases != null) {
            out.w(SearchAllArgs.aliasesField);
            out.C(new ye.e_2((byte) 11, searchAllArgs.aliases.size()));
            for (String _iter : searchAllArgs.aliases) {
                out.I(_iter);
            }
            out.D();
            out.x();
        }
        // The flag is written after the optional fields, through v as event is in
        // handleDeviceEvent. A false value still produces the field.
        out.w(SearchAllArgs.flagField);
        out.v(searchAllArgs.flag);
        out.x();
        out.y();
        out.K();
        out.H();
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "searchAll failed: out of sequence response");
        } else {
            in.t();
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    in.u();
                    in.p();
                    return;
                }
                ye.k_2.a(in, field.a);
                in.g();
            }
        }
    }

    /**
     * Sends getLocalRegisteredServices with no arguments and returns the LocalService list from
     * field 0. If the reply lacks that field, it throws code 5.
     */
    @Override
    public final ArrayList getAllDevices() throws xe.g_2 {
        ye.g_2 message = new ye.g_2("getLocalRegisteredServices", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        out.y();
        out.K();
        out.H();
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "getLocalRegisteredServices failed: out of sequence response");
        } else {
            in.t();
            ArrayList<LocalService> result = null;
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    break;
                }
                switch (field.b) {
                    case 0:
                        switch (field.a) {
                            case 15:
                                ye.e_2 listHeader = in.k();
                                ArrayList<LocalService> arrayList = new ArrayList(listHeader.b);
                                for (int i = 0; i < listHeader.b; i++) {
                                    LocalService localService = new LocalService();
                                    localService.read(in);
                                    arrayList.add(localService);
                                }
                                in.l();
                                result = arrayList;
                                break;
                            default:
                                ye.k_2.a(in, field.a);
                                break;
                        }
                        break;
                    default:
                        ye.k_2.a(in, field.a);
                        break;
                }
                in.g();
            }
            in.u();
            in.p();
            if (result != null) {
                return result;
            }
            throw new xe.c_2(5, "getLocalRegisteredServices failed: unknown result");
        }
    }

    /**
     * Sends getConnectionInfo with userId under CallbackFields.stringField and returns the
     * ConnectionInfo from field 0 with field.a 12. A null userId leaves out the field.
     */
    @Override
    public final ConnectionInfo getUserInfo(String userId) throws xe.g_2 {
        ye.g_2 message = new ye.g_2("getConnectionInfo", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        if (userId != null) {
            out.w(CallbackFields.stringField);
            out.I(userId);
            out.x();
        }
        g1_2.g(out);
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "getConnectionInfo failed: out of sequence response");
        } else {
            in.t();
            ConnectionInfo connectionInfo = null;
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    break;
                }
                switch (field.b) {
                    case 0:
                        switch (field.a) {
                            case 12:
                                connectionInfo = new ConnectionInfo();
                                connectionInfo.read(in);
                                break;
                            default:
                                ye.k_2.a(in, field.a);
                                break;
                        }
                        break;
                    default:
                        ye.k_2.a(in, field.a);
                        break;
                }
                in.g();
            }
            in.u();
            in.p();
            if (connectionInfo != null) {
                return connectionInfo;
            }
            throw new xe.c_2(5, "getConnectionInfo failed: unknown result");
        }
    }

    /**
     * Sends getAllServices with no arguments and returns a raw ArrayList of ServiceDescriptor
     * objects, read one at a time from the list in field 0.
     */
    @Override
    public final ArrayList getListeners() throws xe.g_2 {
        ye.g_2 message = new ye.g_2("getAllServices", (byte) 1, ++seqId);
        ye.h_2 out = this.outputProtocol;
        this.outputProtocol.G(message);
        out.J();
        out.y();
        out.K();
        out.H();
        out.a.c();
        ye.h_2 in = this.inputProtocol;
        ye.g_2 reply = in.o();
        if (reply.b == (byte) 3) {
            xe.c_2 exception = xe.c_2.a(in);
            in.p();
            throw exception;
        } else if (reply.c != this.seqId) {
            throw new xe.c_2(4, "getAllServices failed: out of sequence response");
        } else {
            in.t();
            ArrayList<ServiceDescriptor> result = null;
            while (true) {
                ye.c_2 field = in.f();
                if (field.a == (byte) 0) {
                    break;
                }
                switch (field.b) {
                    case 0:
                        switch (field.a) {
                            case 15:
                                ye.e_2 listHeader = in.k();
                                ArrayList<ServiceDescriptor> arrayList = new ArrayList(listHeader.b);
                                for (int i = 0; i < listHeader.b; i++) {
                                    ServiceDescriptor serviceDescriptor = new ServiceDescriptor();
                                    serviceDescriptor.read(in);
                                    arrayList.add(serviceDescriptor);
                                }
                                in.l();
                                result = arrayList;
                                break;
                            default:
                                ye.k_2.a(in, field.a);
                                break;
                        }
                        break;
                    default:
                        ye.k_2.a(in, field.a);
                        break;
                }
                in.g();
            }
            in.u();
            in.p();
            if (result != null) {
                return result;
            }
            throw new xe.c_2(5, "getAllServices failed: unknown result");
        }
    }

    /**
     * Lets code that knows only xe.k_2 get a DiscoveryClient from a single protocol object. Every
     * method finishes its writes and out.a.c() before reading, so one shared object serves both
     * sides in turn.
     */
    public static final class Factory implements xe.k_2 {
        // Builds a client that reads from and writes to the same protocol.
        @Override
        public final xe.j_2 a(ye.h_2 protocol) {
            return new DiscoveryClient(protocol, protocol);
        }
    }
}
