/*
 * Implements each remote call as one round trip over two protocol objects. A method writes a call
 * message named after itself with the next sequence id, writes its non-null arguments as numbered
 * fields, completes the write through output.a.c(), and then reads one reply message from input. A
 * reply of message type 3 is decoded into an exception and thrown, and a reply whose id differs
 * from seqId fails with code 4. Methods that return a value take it from reply field 0 when that
 * field has type 12, skip every other field, and fail with code 5 if no such field arrived. All
 * calls share seqId and both protocols, so one call's reply must be read before the next call is
 * written.
 */
package app.rpc;

import androidx.fragment.app.g1_2;

import java.util.Iterator;
import java.util.List;

// Client stub: each call writes a request message, then reads the reply with the matching sequence id.
public final class RemoteServiceClient implements xe.j_2, RemoteServiceApi {

	/**
	 * Builds a client from a single protocol object, which then serves as both input and output,
	 * so requests and replies go through the same object.
	 */
	public static final class Factory implements xe.k_2 {
		@Override
		public final xe.j_2 a(ye.h_2 protocol) { return new RemoteServiceClient(protocol, protocol); }
	}

	/**
	 * Read side: every reply header, exception and result is consumed from here.
	 */
	public final ye.h_2 input;
	public final ye.h_2 output;
	/**
	 * Request id counter, shared by all methods. It is incremented before each request is written,
	 * so the first call sends 1. The reply must carry the same value, and only equality is
	 * checked, so ordinary int overflow past Integer.MAX_VALUE still matches.
	 */
	public int seqId;

	/**
	 * input and output may be the same object, as Factory passes them.
	 */
	public RemoteServiceClient(ye.h_2 input, ye.h_2 output) {
		this.input = input;
		this.output = output;
	}

	// from: RemoteServiceApi
	@Override
	public final DeviceServiceList getDeviceServices() throws xe.g_2 {
		// Type byte 1 marks a call. Because ++seqId happens here, the id checked against the reply
		// below is the one just sent.
		output.G(new ye.g_2("getDeviceServices", (byte) 1, ++seqId));
		output.J();
		// This call has no arguments, so nothing is written between J() and the closing calls y(),
		// K() and H().
		output.y();
		output.K();
		output.H();
		// Finishes the write side. It must come before input.o(), because the reply header is read
		// only after the whole request has been written.
		output.a.c();
		ye.h_2 input = this.input;
		ye.g_2 curMsg = input.o();
		// message type 3 carries an exception instead of a result
		if (curMsg.b == 3) {
			// The exception is decoded first, and input.p() is still called before throwing,
			// matching the input.p() that ends every normal reply.
			xe.c_2 exception = xe.c_2.a(input);
			input.p();
			throw exception;
		}
		// A reply carrying another call's id is rejected with code 4 before its body is read; for
		// example, seqId 7 with a reply id of 6 fails here.
		if (curMsg.c != seqId) {
			throw new xe.c_2(4, "getDeviceServices failed: out of sequence response");
		}
		input.t();
		DeviceServiceList result = null;
		while (true) {
			// Each pass reads one field header: fieldPar.a is its type and fieldPar.b selects the
			// field. Type 0 ends the reply struct and the loop.
			ye.c_2 fieldPar = input.f();
			byte fieldType = fieldPar.a;
			if (fieldType == 0) {
				break;
			}
			// Only field 0 with type 12 becomes the result. A field 0 of another type, or any
			// other field, is handed to ye.k_2.a with its type to be skipped, so unexpected fields
			// do not stop decoding.
			switch (fieldPar.b) {
				case 0: {
					if (fieldType == 12) {
						result = new DeviceServiceList();
						result.read(input);
					} else {
						ye.k_2.a(input, fieldType);
					}
					break;
				}
				default: {
					ye.k_2.a(input, fieldType);
					break;
				}
			}
			// Runs after every field, whichever branch handled it.
			input.g();
		}
		input.u();
		input.p();
		// If the reply held no field 0 of type 12, result stays null and the call fails with code
		// 5 instead of returning null.
		if (result != null) {
			return result;
		}
		throw new xe.c_2(5, "getDeviceServices failed: unknown result");
	}

	// from: RemoteServiceApi
	@Override
	public final void deregisterUserListener(Callback userListener) throws xe.g_2 {
		output.G(new ye.g_2("deregisterUserListener", (byte) 1, ++seqId));
		output.J();
		// A null listener is left out of the request entirely rather than written as an empty
		// field. The same rule holds for every nullable argument in this class.
		if (userListener != null) {
			output.w(ServiceConstants.LISTENER_FIELD);
			userListener.write(output);
			output.x();
		}
		g1_2.g(output);
		output.a.c();
		ye.h_2 input = this.input;
		ye.g_2 curMsg = input.o();
		if (curMsg.b == 3) {
			xe.c_2 exception = xe.c_2.a(input);
			input.p();
			throw exception;
		}
		if (curMsg.c != seqId) {
			throw new xe.c_2(4, "deregisterUserListener failed: out of sequence response");
		}
		input.t();
		while (true) {
			ye.c_2 fieldPar = input.f();
			byte fieldType = fieldPar.a;
			if (fieldType == 0) {
				break;
			}
			// No result is expected, so every reply field is skipped, but the loop still reads up
			// to the type-0 end marker so the whole reply is consumed.
			ye.k_2.a(input, fieldType);
			input.g();
		}
		input.u();
		input.p();
	}

	// from: RemoteServiceApi
	@Override
	public final LocalService getLocalService(String serviceName) throws xe.g_2 {
		output.G(new ye.g_2("getLocalService", (byte) 1, ++seqId));
		output.J();
		if (serviceName != null) {
			output.w(LocalServiceArgs.SERVICE_NAME_FIELD);
			output.I(serviceName);
			output.x();
		}
		g1_2.g(output);
		output.a.c();
		ye.h_2 input = this.input;
		ye.g_2 curMsg = input.o();
		if (curMsg.b == 3) {
			xe.c_2 exception = xe.c_2.a(input);
			input.p();
			throw exception;
		}
		if (curMsg.c != seqId) {
			throw new xe.c_2(4, "getLocalService failed: out of sequence response");
		}
		input.t();
		LocalService result = null;
		while (true) {
			ye.c_2 fieldPar = input.f();
			byte fieldType = fieldPar.a;
			if (fieldType == 0) {
				break;
			}
			switch (fieldPar.b) {
				case 0: {
					if (fieldType == 12) {
						result = new LocalService();
						result.read(input);
					} else {
						ye.k_2.a(input, fieldType);
					}
					break;
				}
				default: {
					ye.k_2.a(input, fieldType);
					break;
				}
			}
			input.g();
		}
		input.u();
		input.p();
		if (result != null) {
			return result;
		}
		// Reached only when the reply carried no field 0 of type 12, so callers never receive a
		// null LocalService.
		throw new xe.c_2(5, "getLocalService failed: unknown result");
	}

	// from: RemoteServiceApi
	@Override
	public final void remoteServicesLost(Device device, List<LocalService> services, String userId) throws xe.g_2 {
		output.G(new ye.g_2("remoteServicesLost", (byte) 1, ++seqId));
		output.J();
		if (device != null) {
			output.w(LostArgs.DEVICE_FIELD);
			device.write(output);
			output.x();
		}
		if (services != null) {
			output.w(LostArgs.SERVICES_FIELD);
			// The size is taken once and written in the list header with element type 12, and then
			// exactly that many elements are written. For example, 3 services give a header of
			// (12, 3) followed by three struct writes.
			int listSize = services.size();
			output.C(new ye.e_2((byte) 12, listSize));
			Iterator<LocalService> eleIter = services.iterator();
			int i = 0;
			while (i < listSize) {
				// Elements must be non-null, since each element's write method is called directly.
				LocalService ele = eleIter.next();
				ele.write(output);
				i++;
			}
			output.D();
			output.x();
		}
		// When userId is null, the field is simply omitted.
		if (userId != null) {
			output.w(LostArgs.USER_ID_FIELD);
			output.I(userId);
			output.x();
		}
		g1_2.g(output);
		output.a.c();
		ye.h_2 input = this.input;
		ye.g_2 curMsg = input.o();
		if (curMsg.b == 3) {
			xe.c_2 exception = xe.c_2.a(input);
			input.p();
			throw exception;
		}
		if (curMsg.c != seqId) {
			throw new xe.c_2(4, "remoteServicesLost failed: out of sequence response");
		}
		input.t();
		while (true) {
			ye.c_2 fieldPar = input.f();
			byte fieldType = fieldPar.a;
			if (fieldType == 0) {
				break;
			}
			ye.k_2.a(input, fieldType);
			input.g();
		}
		input.u();
		input.p();
	}

	// from: RemoteServiceApi
	@Override
	public final void registerUserListener(Callback userListener, boolean verbose) throws xe.g_2 {
		output.G(new ye.g_2("registerUserListener", (byte) 1, ++seqId));
		output.J();
		if (userListener != null) {
			output.w(RegisterListenerArgs.LISTENER_FIELD);
			userListener.write(output);
			output.x();
		}
		// verbose is a primitive, so unlike the listener it is written on every call.
		output.w(RegisterListenerArgs.VERBOSE_FIELD);
		output.v(verbose);
		output.x();
		output.y();
		output.K();
		output.H();
		output.a.c();
		ye.h_2 input = this.input;
		ye.g_2 curMsg = input.o();
		if (curMsg.b == 3) {
			xe.c_2 exception = xe.c_2.a(input);
			input.p();
			throw exception;
		}
		if (curMsg.c != seqId) {
			throw new xe.c_2(4, "registerUserListener failed: out of sequence response");
		}
		input.t();
		while (true) {
			ye.c_2 fieldPar = input.f();
			byte fieldType = fieldPar.a;
			if (fieldType == 0) {
				break;
			}
			ye.k_2.a(input, fieldType);
			input.g();
		}
		input.u();
		input.p();
	}

	// from: RemoteServiceApi
	@Override
	public final DeviceServiceList getDeviceServicesBySid(String serviceName) throws xe.g_2 {
		output.G(new ye.g_2("getDeviceServicesBySid", (byte) 1, ++seqId));
		output.J();
		if (serviceName != null) {
			output.w(ServiceArgs.SID_FIELD);
			output.I(serviceName);
			output.x();
		}
		g1_2.g(output);
		output.a.c();
		ye.h_2 input = this.input;
		ye.g_2 curMsg = input.o();
		if (curMsg.b == 3) {
			xe.c_2 exception = xe.c_2.a(input);
			input.p();
			throw exception;
		}
		if (curMsg.c != seqId) {
			throw new xe.c_2(4, "getDeviceServicesBySid failed: out of sequence response");
		}
		input.t();
		DeviceServiceList result = null;
		while (true) {
			ye.c_2 fieldPar = input.f();
			byte fieldType = fieldPar.a;
			if (fieldType == 0) {
				break;
			}
			switch (fieldPar.b) {
				case 0: {
					if (fieldType == 12) {
						result = new DeviceServiceList();
						result.read(input);
					} else {
						ye.k_2.a(input, fieldType);
					}
					break;
				}
				default: {
					ye.k_2.a(input, fieldType);
					break;
				}
			}
			input.g();
		}
		input.u();
		input.p();
		if (result != null) {
			return result;
		}
		throw new xe.c_2(5, "getDeviceServicesBySid failed: unknown result");
	}

	// from: RemoteServiceApi
	@Override
	public final Device getFullDeviceInfo() throws xe.g_2 {
		// Same no-argument request shape as getDeviceServices; only the method name and the result
		// type differ.
		output.G(new ye.g_2("getFullDeviceInfo", (byte) 1, ++seqId));
		output.J();
		output.y();
		output.K();
		output.H();
		output.a.c();
		ye.h_2 input = this.input;
		ye.g_2 curMsg = input.o();
		if (curMsg.b == 3) {
			xe.c_2 exception = xe.c_2.a(input);
			input.p();
			throw exception;
		}
		if (curMsg.c != seqId) {
			throw new xe.c_2(4, "getFullDeviceInfo failed: out of sequence response");
		}
		input.t();
		Device result = null;
		while (true) {
			ye.c_2 fieldPar = input.f();
			byte fieldType = fieldPar.a;
			if (fieldType == 0) {
				break;
			}
			switch (fieldPar.b) {
				case 0: {
					if (fieldType == 12) {
						result = new Device();
						result.read(input);
					} else {
						ye.k_2.a(input, fieldType);
					}
					break;
				}
				default: {
					ye.k_2.a(input, fieldType);
					break;
				}
			}
			input.g();
		}
		input.u();
		input.p();
		if (result != null) {
			return result;
		}
		throw new xe.c_2(5, "getFullDeviceInfo failed: unknown result");
	}

	// from: RemoteServiceApi
	@Override
	public final UserInfo getCurrentUserInfo(boolean verbose) throws xe.g_2 {
		output.G(new ye.g_2("getCurrentUserInfo", (byte) 1, ++seqId));
		output.J();
		// verbose is always written, under AddRegistrarListenerArgs.VERBOSE_FIELD.
		output.w(AddRegistrarListenerArgs.VERBOSE_FIELD);
		output.v(verbose);
		output.x();
		output.y();
		output.K();
		output.H();
		output.a.c();
		ye.h_2 input = this.input;
		ye.g_2 curMsg = input.o();
		if (curMsg.b == 3) {
			xe.c_2 exception = xe.c_2.a(input);
			input.p();
			throw exception;
		}
		if (curMsg.c != seqId) {
			throw new xe.c_2(4, "getCurrentUserInfo failed: out of sequence response");
		}
		input.t();
		UserInfo result = null;
		while (true) {
			ye.c_2 fieldPar = input.f();
			byte fieldType = fieldPar.a;
			if (fieldType == 0) {
				break;
			}
			switch (fieldPar.b) {
				case 0: {
					if (fieldType == 12) {
						// the user info struct is read field by field here
						result = new UserInfo();
						// Opens the nested struct. input.u() below must close it before the outer
						// loop's input.g() runs.
						input.t();
						while (true) {
							ye.c_2 fieldPar1 = input.f();
							byte fieldType1 = fieldPar1.a;
							if (fieldType1 == 0) {
								break;
							}
							// Fields 1, 2 and 3 are stored only when their type is 11, and are
							// read with input.s(). A field with the right id but another type is
							// skipped; for example, field 2 arriving with type 8 leaves second
							// unset.
							switch (fieldPar1.b) {
								case 3: {
									if (fieldType1 == 11) {
										result.third = input.s();
									} else {
										ye.k_2.a(input, fieldType1);
									}
									break;
								}
								case 2: {
									if (fieldType1 == 11) {
										result.second = input.s();
									} else {
										ye.k_2.a(input, fieldType1);
									}
									break;
								}
								case 1: {
									if (fieldType1 == 11) {
										result.first = input.s();
									} else {
										ye.k_2.a(input, fieldType1);
									}
									break;
								}
								default: {
									ye.k_2.a(input, fieldType1);
									break;
								}
							}
							input.g();
						}
						// Closes the nested struct, after which the outer field loop continues.
						input.u();
					} else {
						ye.k_2.a(input, fieldType);
					}
					break;
				}
				default: {
					ye.k_2.a(input, fieldType);
					break;
				}
			}
			input.g();
		}
		input.u();
		input.p();
		// A UserInfo with all three fields absent still counts as a result, since only the
		// presence of the struct is tested.
		if (result != null) {
			return result;
		}
		throw new xe.c_2(5, "getCurrentUserInfo failed: unknown result");
	}

	// from: RemoteServiceApi
	@Override
	public final void remoteServicesFound(Device device, List<LocalService> services, String userId) throws xe.g_2 {
		output.G(new ye.g_2("remoteServicesFound", (byte) 1, ++seqId));
		output.J();
		if (device != null) {
			output.w(FoundArgs.DEVICE_FIELD);
			device.write(output);
			output.x();
		}
		// Uses the same list encoding as remoteServicesLost, but under the FoundArgs field ids.
		if (services != null) {
			output.w(FoundArgs.SERVICES_FIELD);
			int listSize = services.size();
			output.C(new ye.e_2((byte) 12, listSize));
			Iterator<LocalService> eleIter = services.iterator();
			int i = 0;
			while (i < listSize) {
				LocalService ele = eleIter.next();
				ele.write(output);
				i++;
			}
			output.D();
			output.x();
		}
		if (userId != null) {
			output.w(FoundArgs.USER_ID_FIELD);
			output.I(userId);
			output.x();
		}
		g1_2.g(output);
		output.a.c();
		ye.h_2 input = this.input;
		ye.g_2 curMsg = input.o();
		if (curMsg.b == 3) {
			xe.c_2 exception = xe.c_2.a(input);
			input.p();
			throw exception;
		}
		if (curMsg.c != seqId) {
			throw new xe.c_2(4, "remoteServicesFound failed: out of sequence response");
		}
		input.t();
		while (true) {
			ye.c_2 fieldPar = input.f();
			byte fieldType = fieldPar.a;
			if (fieldType == 0) {
				break;
			}
			ye.k_2.a(input, fieldType);
			input.g();
		}
		input.u();
		input.p();
	}

	// from: RemoteServiceApi
	@Override
	public final DeviceServiceList exchangeDeviceServices(DeviceServiceList exchange, String userId) throws xe.g_2 {
		output.G(new ye.g_2("exchangeDeviceServices", (byte) 1, ++seqId));
		output.J();
		// exchange is serialized through its own write method, and only when it is non-null.
		if (exchange != null) {
			output.w(ServiceListFields.EXCHANGE_FIELD);
			exchange.write(output);
			output.x();
		}
		if (userId != null) {
			output.w(ServiceListFields.USER_ID_FIELD);
			output.I(userId);
			output.x();
		}
		g1_2.g(output);
		output.a.c();
		ye.h_2 input = this.input;
		ye.g_2 curMsg = input.o();
		if (curMsg.b == 3) {
			xe.c_2 exception = xe.c_2.a(input);
			input.p();
			throw exception;
		}
		if (curMsg.c != seqId) {
			throw new xe.c_2(4, "exchangeDeviceServices failed: out of sequence response");
		}
		input.t();
		DeviceServiceList result = null;
		while (true) {
			ye.c_2 fieldPar = input.f();
			byte fieldType = fieldPar.a;
			if (fieldType == 0) {
				break;
			}
			switch (fieldPar.b) {
				case 0: {
					if (fieldType == 12) {
						result = new DeviceServiceList();
						result.read(input);
					} else {
						ye.k_2.a(input, fieldType);
					}
					break;
				}
				default: {
					ye.k_2.a(input, fieldType);
					break;
				}
			}
			input.g();
		}
		input.u();
		input.p();
		if (result != null) {
			return result;
		}
		throw new xe.c_2(5, "exchangeDeviceServices failed: unknown result");
	}

	// from: RemoteServiceApi
	@Override
	public final Callback getDataExporterFor(String serviceName) throws xe.g_2 {
		// The reply's field 0 is decoded through Callback.read into a new Callback.
		output.G(new ye.g_2("getDataExporterFor", (byte) 1, ++seqId));
		output.J();
		if (serviceName != null) {
			output.w(DeregisterCallbackArgs.SERVICE_NAME_FIELD);
			output.I(serviceName);
			output.x();
		}
		g1_2.g(output);
		output.a.c();
		ye.h_2 input = this.input;
		ye.g_2 curMsg = input.o();
		if (curMsg.b == 3) {
			xe.c_2 exception = xe.c_2.a(input);
			input.p();
			throw exception;
		}
		if (curMsg.c != seqId) {
			throw new xe.c_2(4, "getDataExporterFor failed: out of sequence response");
		}
		input.t();
		Callback result = null;
		while (true) {
			ye.c_2 fieldPar = input.f();
			byte fieldType = fieldPar.a;
			if (fieldType == 0) {
				break;
			}
			switch (fieldPar.b) {
				case 0: {
					if (fieldType == 12) {
						result = new Callback();
						result.read(input);
					} else {
						ye.k_2.a(input, fieldType);
					}
					break;
				}
				default: {
					ye.k_2.a(input, fieldType);
					break;
				}
			}
			input.g();
		}
		input.u();
		input.p();
		if (result != null) {
			return result;
		}
		throw new xe.c_2(5, "getDataExporterFor failed: unknown result");
	}
}
