/*
 * Handles one incoming remote call each time a runs. It reads the message header from iprot,
 * matches the method name, decodes that method's arguments field by field, and calls the matching
 * method on the shared handler. It then writes a reply on oprot that reuses the request's sequence
 * number from messageBegin.c. Replies to recognised calls carry message type 2, while unknown
 * names and ye.i_2 failures get message type 3 with an xe.c_2 error. Each reply ends with
 * oprot.H() and oprot.a.c(), and the result is true except after a ye.i_2 failure.
 */
package app.rpc;

public final class RemoteServiceProcessor<I extends RemoteServiceApi> implements xe.h_2 {
    /**
     * Set once at construction and the only state the processor keeps, so concurrent calls to a
     * share it with no locking here.
     */
    public final RemoteServiceApi handler;

    public RemoteServiceProcessor(RemoteServiceApi handler) {
        this.handler = handler;
    }

    @Override
    public final boolean a(ye.h_2 iprot, ye.h_2 oprot) throws xe.g_2 {
        // Field a of this header is the method name used for dispatch, and c is the sequence
        // number echoed in every reply, error replies included.
        ye.g_2 messageBegin = iprot.o();
        try {
            if (messageBegin.a.equals("getFullDeviceInfo")) {
                iprot.t();
                // Reads fields until one with type code 0 ends the argument struct, and only then
                // makes the call, so the handler never runs on a half-read request.
                while (true) {
                    ye.c_2 field = iprot.f();
                    if (field.a == (byte) 0) {
                        iprot.u();
                        iprot.p();
                        Device deviceInfo = this.handler.getFullDeviceInfo();
                        // The reply header carries the same method name, message type 2 and the
                        // request's sequence number. The result struct that follows holds the
                        // success field only when the handler returned non-null, so a null result
                        // goes out as an empty struct.
                        oprot.G(new ye.g_2("getFullDeviceInfo", (byte) 2, messageBegin.c));
                        oprot.J();
                        if (deviceInfo != null) {
                            oprot.w(FullDeviceInfoResult.SUCCESS_FIELD);
                            deviceInfo.write(oprot);
                            oprot.x();
                        }
                        oprot.y();
                        oprot.K();
                        oprot.H();
                        oprot.a.c();
                        return true;
                    }
                    // Arguments are not expected, skip whatever arrives
                    ye.k_2.a(iprot, field.a);
                    iprot.g();
                }
            } else if (messageBegin.a.equals("registerUserListener")) {
                iprot.t();
                // These defaults reach the handler when the caller omits a field: a null callback
                // and false.
                Callback callback = null;
                boolean flag = false;
                while (true) {
                    ye.c_2 field = iprot.f();
                    if (field.a == (byte) 0) {
                        iprot.u();
                        iprot.p();
                        this.handler.registerUserListener(callback, flag);
                        oprot.G(new ye.g_2("registerUserListener", (byte) 2, messageBegin.c));
                        oprot.J();
                        oprot.y();
                        oprot.K();
                        oprot.H();
                        oprot.a.c();
                        return true;
                    }
                    // Field id 1 must carry type code 12 to be read as a Callback, and id 2 must
                    // carry type code 2 to be read as the boolean. Any other id, or a known id
                    // with a different type code, is skipped; for example, id 2 sent with type 11
                    // leaves flag false.
                    short s = field.b;
                    if (s == (short) 1) {
                        if (field.a == (byte) 12) {
                            callback = new Callback();
                            callback.read(iprot);
                        } else {
                            ye.k_2.a(iprot, field.a);
                        }
                    } else if (s != (short) 2) {
                        ye.k_2.a(iprot, field.a);
                    } else if (field.a == (byte) 2) {
                        flag = iprot.c();
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    // Closes the field just handled, whether it was read or skipped, before the
                    // next field header is read.
                    iprot.g();
                }
            } else if (messageBegin.a.equals("deregisterUserListener")) {
                iprot.t();
                Callback callback = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    if (field.a == (byte) 0) {
                        iprot.u();
                        iprot.p();
                        // callback is still null here if field 1 never arrived or had the wrong
                        // type, and it is passed on unchanged.
                        this.handler.deregisterUserListener(callback);
                        oprot.G(new ye.g_2("deregisterUserListener", (byte) 2, messageBegin.c));
                        oprot.J();
                        oprot.y();
                        oprot.K();
                        oprot.H();
                        oprot.a.c();
                        return true;
                    }
                    if (field.b == (short) 1) {
                        if (field.a == (byte) 12) {
                            callback = new Callback();
                            callback.read(iprot);
                        } else {
                            ye.k_2.a(iprot, field.a);
                        }
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    iprot.g();
                }
            } else if (messageBegin.a.equals("getCurrentUserInfo")) {
                iprot.t();
                // The only argument is field id 1 as a boolean, which stays false when it is
                // absent or arrives with another type code.
                boolean flag = false;
                while (true) {
                    ye.c_2 field = iprot.f();
                    if (field.a == (byte) 0) {
                        iprot.u();
                        iprot.p();
                        UserInfo userInfo = this.handler.getCurrentUserInfo(flag);
                        oprot.G(new ye.g_2("getCurrentUserInfo", (byte) 2, messageBegin.c));
                        oprot.J();
                        if (userInfo != null) {
                            oprot.w(CurrentUserInfoResult.SUCCESS_FIELD);
                            // UserInfo is written inline here, not through a write method of its
                            // own: as a nested struct in which the connection, device and service
                            // fields each appear only when non-null, using the header constants on
                            // UserInfo.
                            oprot.J();
                            if (userInfo.connection != null) {
                                oprot.w(UserInfo.CONNECTION_FIELD);
                                oprot.I(userInfo.connection);
                                oprot.x();
                            }
                            if (userInfo.device != null) {
                                oprot.w(UserInfo.DEVICE_FIELD);
                                oprot.I(userInfo.device);
                                oprot.x();
                            }
                            if (userInfo.service != null) {
                                oprot.w(UserInfo.SERVICE_FIELD);
                                oprot.I(userInfo.service);
                                oprot.x();
                            }
                            oprot.y();
                            oprot.K();
                            // Closes the success field that wraps the nested struct, before the
                            // outer result struct is stopped and closed.
                            oprot.x();
                        }
                        oprot.y();
                        oprot.K();
                        oprot.H();
                        oprot.a.c();
                        return true;
                    }
                    if (field.b == (short) 1) {
                        if (field.a == (byte) 2) {
                            flag = iprot.c();
                        } else {
                            ye.k_2.a(iprot, field.a);
                        }
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    iprot.g();
                }
            } else if (messageBegin.a.equals("getLocalService")) {
                iprot.t();
                String str = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    if (field.a == (byte) 0) {
                        iprot.u();
                        iprot.p();
                        ServiceInfo serviceInfo = this.handler.getLocalService(str);
                        oprot.G(new ye.g_2("getLocalService", (byte) 2, messageBegin.c));
                        oprot.J();
                        if (serviceInfo != null) {
                            // The header for this success field comes from
                            // GetConnectionInfo2Args.SUCCESS_FIELD, so its id and type are
                            // whatever that constant holds.
                            oprot.w(GetConnectionInfo2Args.SUCCESS_FIELD);
                            serviceInfo.write(oprot);
                            oprot.x();
                        }
                        oprot.y();
                        oprot.K();
                        oprot.H();
                        oprot.a.c();
                        return true;
                    }
                    if (field.b == (short) 1) {
                        // Only field id 1 with type code 11 is read as the string argument;
                        // otherwise str stays null and null reaches the handler.
                        if (field.a == (byte) 11) {
                            str = iprot.s();
                        } else {
                            ye.k_2.a(iprot, field.a);
                        }
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    iprot.g();
                }
            } else if (messageBegin.a.equals("getDeviceServices")) {
                iprot.t();
                while (true) {
                    ye.c_2 field = iprot.f();
                    if (field.a == (byte) 0) {
                        iprot.u();
                        iprot.p();
                        DeviceServiceList services = this.handler.getDeviceServices();
                        oprot.G(new ye.g_2("getDeviceServices", (byte) 2, messageBegin.c));
                        oprot.J();
                        if (services != null) {
                            oprot.w(DeviceServicesResult.SUCCESS_FIELD);
                            services.write(oprot);
                            oprot.x();
                        }
                        oprot.y();
                        oprot.K();
                        oprot.H();
                        oprot.a.c();
                        return true;
                    }
                    // This call defines no fields, so each incoming field is skipped and closed
                    // until the stop field arrives.
                    ye.k_2.a(iprot, field.a);
                    iprot.g();
                }
            } else if (messageBegin.a.equals("exchangeDeviceServices")) {
                iprot.t();
                // Field 1 with type code 12 fills the service list, and field 2 with type code 11
                // fills the string. Either one stays null if it is missing, and both are handed to
                // the handler together.
                DeviceServiceList deviceServiceList = null;
                String str = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    if (field.a == (byte) 0) {
                        iprot.u();
                        iprot.p();
                        DeviceServiceList exchanged = this.handler.exchangeDeviceServices(deviceServiceList, str);
                        oprot.G(new ye.g_2("exchangeDeviceServices", (byte) 2, messageBegin.c));
                        oprot.J();
                        if (exchanged != null) {
                            // The result field header comes from RootFields.rootField rather than
                            // a result class constant like the other branches use.
                            oprot.w(RootFields.rootField);
                            exchanged.write(oprot);
                            oprot.x();
                        }
                        oprot.y();
                        oprot.K();
                        oprot.H();
                        oprot.a.c();
                        return true;
                    }
                    short s2 = field.b;
                    if (s2 == (short) 1) {
                        if (field.a == (byte) 12) {
                            deviceServiceList = new DeviceServiceList();
                            deviceServiceList.read(iprot);
                        } else {
                            ye.k_2.a(iprot, field.a);
                        }
                    } else if (s2 != (short) 2) {
                        ye.k_2.a(iprot, field.a);
                    } else if (field.a == (byte) 11) {
                        str = iprot.s();
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    iprot.g();
                }
            } else if (messageBegin.a.equals("getDeviceServicesBySid")) {
                iprot.t();
                String str = null;
                while (true) {
                    ye.c_2 field = iprot.f();
                    if (field.a == (byte) 0) {
                        iprot.u();
                        iprot.p();
                        DeviceServiceList services = this.handler.getDeviceServicesBySid(str);
                        oprot.G(new ye.g_2("getDeviceServicesBySid", (byte) 2, messageBegin.c));
                        oprot.J();
                        if (services != null) {
                            oprot.w(DeviceServicesBySidResult.SUCCESS_FIELD);
                            services.write(oprot);
                            oprot.x();
                        }
                        oprot.y();
                        oprot.K();
                        oprot.H();
                        oprot.a.c();
                        return true;
                    }
                    if (field.b == (short) 1) {
                        if (field.a == (byte) 11) {
                            str = iprot.s();
                        } else {
                            ye.k_2.a(iprot, field.a);
                        }
                    } else {
                        ye.k_2.a(iprot, field.a);
                    }
                    iprot.g();
                }
            } else {
                if (messageBegin.a.equals("remoteServicesFound")) {
                    // Unlike the other branches, decoding here is left entirely to FoundArgs.read,
                    // and the device, services and sid it fills are then passed to the handler.
                    FoundArgs foundArgs = new FoundArgs();
                    foundArgs.read(iprot);
                    iprot.p();
                    this.handler.remoteServicesFound(foundArgs.device, foundArgs.services, foundArgs.sid);
                    // The reply carries only an empty result struct, so the caller learns just
                    // that the call returned.
                    oprot.G(new ye.g_2("remoteServicesFound", (byte) 2, messageBegin.c));
                    oprot.J();
                    oprot.y();
                    oprot.K();
                    oprot.H();
                    oprot.a.c();
                } else if (messageBegin.a.equals("remoteServicesLost")) {
                    // Follows the same pattern as remoteServicesFound, with LostArgs doing the
                    // decoding.
                    LostArgs lostArgs = new LostArgs();
                    lostArgs.read(iprot);
                    iprot.p();
                    this.handler.remoteServicesLost(lostArgs.device, lostArgs.services, lostArgs.sid);
                    oprot.G(new ye.g_2("remoteServicesLost", (byte) 2, messageBegin.c));
                    oprot.J();
                    oprot.y();
                    oprot.K();
                    oprot.H();
                    oprot.a.c();
                } else if (messageBegin.a.equals("getDataExporterFor")) {
                    iprot.t();
                    String str = null;
                    while (true) {
                        ye.c_2 field = iprot.f();
                        if (field.a == (byte) 0) {
                            iprot.u();
                            iprot.p();
                            // str is null here if field 1 was absent or did not carry type code
                            // 11.
                            Callback exporter = this.handler.getDataExporterFor(str);
                            oprot.G(new ye.g_2("getDataExporterFor", (byte) 2, messageBegin.c));
                            oprot.J();
                            if (exporter != null) {
                                oprot.w(DataExporterResult.SUCCESS_FIELD);
                                exporter.write(oprot);
                                oprot.x();
                            }
                            oprot.y();
                            oprot.K();
                            oprot.H();
                            oprot.a.c();
                            return true;
                        }
                        if (field.b == (short) 1) {
                            // The test is inverted compared with the other branches, but the
                            // effect is the same: only type code 11 under id 1 sets str.
                            if (field.a != (byte) 11) {
                                ye.k_2.a(iprot, field.a);
                            } else {
                                str = iprot.s();
                            }
                        } else {
                            ye.k_2.a(iprot, field.a);
                        }
                        iprot.g();
                    }
                } else {
                    // Unknown method: skip the argument struct and reply with an error
                    byte b = (byte) 12;
                    // Type code 12 makes ye.k_2.a skip the whole argument struct, so its fields
                    // are consumed without being decoded before the message is finished.
                    ye.k_2.a(iprot, b);
                    iprot.p();
                    // Code 1 is used for an unknown name, and the text echoes it; for example, a
                    // call named foo yields Invalid method name: 'foo'.
                    xe.c_2 error = new xe.c_2(1, "Invalid method name: '" + messageBegin.a + "'");
                    // Message type 3 marks this reply as an error, still tied to the request's
                    // sequence number.
                    oprot.G(new ye.g_2(messageBegin.a, (byte) 3, messageBegin.c));
                    error.b(oprot);
                    oprot.H();
                    oprot.a.c();
                    return true;
                }
                // Only the remoteServicesFound and remoteServicesLost branches reach this line,
                // since they do not return inside their own blocks.
                return true;
            }
        } catch (ye.i_2 e) {
            // Protocol errors are reported back to the caller as an exception reply
            iprot.p();
            // Code 7 is used for this failure, and the exception's message becomes the error text.
            // Only ye.i_2 is caught, so any other exception, such as xe.g_2, leaves the method
            // without this error reply.
            xe.c_2 error = new xe.c_2(7, e.getMessage());
            oprot.G(new ye.g_2(messageBegin.a, (byte) 3, messageBegin.c));
            error.b(oprot);
            oprot.H();
            oprot.a.c();
            // This is the only false result, telling the caller of a that a ye.i_2 interrupted
            // this call.
            return false;
        }
    }
}
