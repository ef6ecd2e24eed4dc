/*
 * Accepts incoming connections on one channel's server transport and joins each one to the local
 * service it asks for. serve() listens and then loops on accept(). It hands each client to a
 * ConnectionForwarder task. That task validates the request, finds a registered callback or
 * launches the service, and copies the client's header fields onto the service transport. It then
 * starts TransportBridge tasks that copy bytes in each direction. The stopped flag is shared
 * between serve(), stop() and setServerTransport(), and a setup timer is started in serve() and
 * stopped or removed by the forwarder.
 */
package app.registrar;

import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import errors.ConnectionRejectedException;
import locator.ServiceLocator;
import model.Device;
import app.rpc.DeviceFilter;
import app.rpc.LocalService;
import model.SecurityMode;
import app.rpc.ServiceFlags;
import model.ServiceScope;
import rpc.ServiceException;
import android.text.TextUtils;
import transport.ServerTransport;
import transport.Transport;
import transport.TransportException;
import util.ConnectionRegistry;
import util.Telemetry;
import util.Telemetry.Metrics.Operation;
import util.ThreadPool;
import util.Utils;
import whisperlink.AuthCapableTransport;
import whisperlink.AuthToken;
import whisperlink.NetworkServerTransport;
import whisperlink.WhisperLinkTransport;

/**
 * The thread pool implementation of the service router which accepts connection
 * and constructs the service.
 */
public final class ServiceRouter {
	/**    tag.   */
	public String tag = "TThreadPoolServiceRouter";

	/**    executor.   */
	public final ThreadPool executor;

	/**    registrar.   */
	public final RegistrarService registrar;

	/**    server transport. Can be replaced through setServerTransport() while the router is stopped. */
	public ServerTransport serverTransport;

	/**    stopped.   */
	public final AtomicBoolean stopped = new AtomicBoolean();

	/**    secure.   */
	public final boolean secure;

	/** The channel name this service router is listening to.  */
	public final String channelName;

	/**    SERVICE_LAUNCH_TIMEOUT_MS.   */
	public static final long SERVICE_LAUNCH_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30);

	/**
	 * TServiceRouter constructor.
	 * 
	 * @param serverTransport_
	 *            server transport
	 * @param reg
	 *            registrar
	 * @param threadPool
	 *            thread pool
	 */
	public ServiceRouter(final NetworkServerTransport serverTransport_, final RegistrarService reg, final boolean secure_, final ThreadPool threadPool, final String channelName_) {
		super();
		// For channel "inet" the tag becomes "TThreadPoolServiceRouter: INET: ", and a null
		// channel gives "TThreadPoolServiceRouter: null: "; every log line from this router uses
		// it.
		this.tag = String.format("%s: %s: ", this.tag, channelName_ == null ? "null" : channelName_.toUpperCase());
		this.secure = secure_;
		this.executor = threadPool;
		this.registrar = reg;
		this.serverTransport = serverTransport_;
		this.channelName = channelName_;
	}

	/**
	 * Serve the socket.
	 * 
	 * @throws TransportException
	 *             exception
	 */
	public final void serve() throws TransportException {
		Transport client = null;
		Operation IC = Operation.COUNTER;
		final String channel = this.channelName;
		final boolean s = this.secure;
		final String t = this.tag;

		/* Attempt to listen on the server transport or blow up. */
		if (stopped.get() || null == this.serverTransport) {
			// The transport is closed before throwing, so calling serve() on a stopped router
			// still releases a transport that was installed with setServerTransport().
			this.closeServerTransport();
			throw new IllegalStateException("Fail to serve the thread pool, stopped=" + stopped.get() + ", serverTransport=" + this.serverTransport);
		}

		try {
			Telemetry.info(t, "Starting to listen on " + ":" + channel + ":" + " isSecure :" + s, null);
			// listen() must succeed before any accept; on failure the transport is closed and the
			// error is wrapped, so no half-open listener is left behind.
			this.serverTransport.listen();
		} catch (TransportException e) {
			this.closeServerTransport();
			throw new TransportException("Error occurred during listening", e);
		}
		Telemetry.ensureMetrics();
		try {
			// stopped is checked before each accept, so a stop() from another thread ends the loop
			// at the next pass.
			while (!stopped.get()) {
				// Accept failures other than the exiting case are counted and skipped, so one bad
				// handshake never stops the listener.
				try {
					/* Accept, create a client object and the transports. */
					client = this.serverTransport.accept();
					Telemetry.info(t, "Accepted connection on :" + channel + ":" + " isSecure :" + s + ": client :" + client, null);
				} catch (final ConnectionRejectedException e) {
					final int a = e.type;
					// For type 699 on channel "inet" this counter is named
					// "ROUTER_WPTE_ERROR_CODE_699_inet".
					Telemetry.metric(String.format("%s%s_%s", "ROUTER_WPTE_ERROR_CODE_", a, channel), IC, 1);
					Telemetry.info(t, "Incoming connection exception. Code: " + a + " in " + channel + ": is secure? " + s, null);
					// Type 699 is logged only at debug level and every other type at warning
					// level; in both cases the loop goes on to the next accept.
					if (a == 699) {
						Telemetry.debug(t, "Remote side closed prematurely. Ignoring exception.", null);
					} else {
						Telemetry.warning(t, "Incoming connection failed: ", e);
					}
					continue;
				} catch (final TransportException e) {
					final int a = e.type;
					Telemetry.metric(String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", a, channel), IC, 1);
					Telemetry.info(t, "Incoming connection failed during accept :" + a, e);
					// Only type 6 ends serving, by rethrowing to the caller; all other transport
					// error types continue the loop.
					if (a == 6) {
						/* Exit when accepting(). */
						Telemetry.info(t, "Server Socket exception. Exiting accept()", null);
						throw e;
					}
					continue;
				}
				// stop() may have run while accept() was blocked, so a client accepted at that
				// point is closed and never forwarded.
				if (stopped.get()) {
					if (client.isOpen()) {
						client.close();
					}
					break;
				}

				/* Time the connection forward so we know when it has happened. */
				String connectionSetupName = null;
				try {
					// This timer is stopped or removed in ConnectionForwarder.run(), which
					// rebuilds the same name from the same transport so the two calls match.
					connectionSetupName = buildTimerName("SERVER_CONNECTION_SETUP_TIME_", client);
					Telemetry.metric(connectionSetupName, Operation.START_TIMER, 0);
					Telemetry.metric(buildTimerName("ROUTER_ACCEPT_", client), IC, 1);
					ConnectionForwarder forward = new ConnectionForwarder(client);
					// The task key joins the router tag with the connection id, for example
					// "TThreadPoolServiceRouter: INET: _ConnId=42".
					ConnectionRegistry.execute(t+connectionIdSuffix(client), forward);
				} catch (RejectedExecutionException ex) {
					// The forwarder will never run, so its setup timer is dropped here instead of
					// being left open.
					Telemetry.metric(connectionSetupName, Operation.REMOVE_TIMER, 0);
					Telemetry.error(t, "Execution Rejected, this should not be possible if shutdowns are called correctly", ex);
					// The response code is set before the client is closed, and only
					// WhisperLinkTransport clients carry one.
					if (client instanceof WhisperLinkTransport) {
						((WhisperLinkTransport)client).responseCode = 504;
					}
					if (client.isOpen()) {
						client.close();
					}
				}
			} // end while !stopped
		} catch (Exception e) {
			// Any failure leaving the loop is logged and then rethrown unchanged; Java's precise
			// rethrow lets this compile because the try body throws only TransportException as a
			// checked type.
			Telemetry.warning(t, "Exception while Serving...", e);
			throw e;
		}
	}

	/**
	 * @param s
	 *            The string that builds the name
	 * @param client
	 *            The client for the connection
	 * @return The name of the timer
	 */
	public static String buildTimerName(final String s, final Transport client) {
		String name = null;
		// A null client yields a null name, which callers pass straight on to Telemetry.metric.
		if (client == null) {
			return null;
		}
		if (client instanceof WhisperLinkTransport) {
			final WhisperLinkTransport t = (WhisperLinkTransport) client;
			String identifier = t.channel;
			String sid = t.description.sid;
			// A non-system sid is used whole, so prefix "ROUTER_ACCEPT_", sid "media" and channel
			// "inet" give "ROUTER_ACCEPT_media_inet".
			if (!Utils.isSystemService(sid)) {
				name = sid;
			} else if (TextUtils.isEmpty(sid) || !sid.startsWith("cb_")) {
				int i = sid.lastIndexOf("_");
				if (0 < i) {
					name = sid.substring(i + 1);
				}
			}

			// A null name is formatted as the text "null", giving for example
			// "ROUTER_ACCEPT_null_inet".
			name = String.format("%s%s_%s", s, name, identifier);
		} else {
			// Any other transport type is named by its class simple name alone, and the prefix is
			// dropped.
			name = client.getClass().getSimpleName();
		}
		return name;
	}

	/**
	 * 
	 * @param client
	 * @return The name of the Connection Id for A link connection.
	 */
	public static String connectionIdSuffix(final Transport client) {
		// A WhisperLinkTransport with connectionId 42 gives "_ConnId=42"; any other transport,
		// including null, gives "_ConnId=?".
		String connection = "_ConnId=?";
		if (client instanceof WhisperLinkTransport) {
			connection = "_ConnId=" + ((WhisperLinkTransport)client).connectionId;
		}
		return connection;
	}

	/**
	 * @param s
	 *            server transport
	 */
	public final void setServerTransport(NetworkServerTransport s) {
		// The transport may be replaced only when none is set or the router has been stopped; a
		// running listener can never be swapped out.
		if (null != this.serverTransport && !stopped.get()) {
			throw new IllegalStateException("Cannot reset an active server transport for channel :" + this.channelName + ". is secure? :" + this.secure);
		}
		this.serverTransport = s;
	}

	/** Stop the service router. */
	public final void stop() {
		// compareAndSet lets only the first stop() call close the server transport; later calls
		// only log.
		final boolean stopBeforeThis = stopped.compareAndSet(false, true);
		if (stopBeforeThis) {
			Telemetry.debug(tag, "stop(), secure=" + secure, null);
			closeServerTransport();
		} else {
			Telemetry.debug(tag, "stop(), server socket already closed, secure=" + secure, null);
		}
	}

	/** Close the server transport. */
	public final void closeServerTransport() {
		// A router whose transport was never set can still be stopped without error.
		if (null != this.serverTransport) {
			Telemetry.debug(tag, "Server socket stopping :" + this.channelName + ":" + " is secure? :" + this.secure, null);
			this.serverTransport.close();
		} else {
			Telemetry.debug(tag, "Server socket null when stopping :" + this.channelName + ":" + " is secure? :" + this.secure, null);
		}
	}

	/**
	 * Processes an incoming connection by forwarding service connections to the
	 * appropriate service
	 */
	public final class ConnectionForwarder implements Runnable {

		/** Transport connected to that needs to be forwarded to a transport. */
		public final Transport transport;

		/**
		 * ConnectionForwarder. Pass the transport required to forward to the
		 * service
		 * 
		 * @param transport
		 *            transport
		 */
		public ConnectionForwarder(final Transport transport) {
			this.transport = transport;
		}

		/**
		 * Processes an incoming connection by forwarding service connections to
		 * the appropriate service
		 */
		@Override
		public final void run() {
			// This rebuilds the name of the setup timer started in serve(), so the STOP_TIMER and
			// REMOVE_TIMER calls below close that same timer.
			String connectionSetupName = buildTimerName("SERVER_CONNECTION_SETUP_TIME_", transport);
			Transport service = null;
			try {
				// A transport of another type goes to the outer catch, which closes it.
				if (!(transport instanceof WhisperLinkTransport)) {
					throw new TransportException("Wrong TTransport returned from server.  Does not implement TWhisperLinkTransport.");
				}

				final WhisperLinkTransport client = (WhisperLinkTransport) transport;
				// The registrar records the client's remote endpoint and address before any
				// service lookup, so this happens even if validation later fails.
				registrar.updateConnection(client.getRemoteEndpoint(), client.remoteAddress);
				final String sid = client.description.sid;
				int threads;
				// The active thread count is read under the pool's own lock and is used only in
				// the log line.
				synchronized (executor) {
					threads = executor.activeThreads.get();
				}
				Telemetry.info(tag, String.format("Forwarding connection to Service: %s from Device: %s Connection Id: %s Channel: %s Threads: %d", sid, client.device.uuid, client.connectionId, client.channel, threads), null);
				// validateService sets the client's response code before it throws, so a rejected
				// request reaches the outer catch with its code already set.
				final LocalService description = this.validateService(sid, client);

				// For a launched service, a first forward failing with type 1 deregisters it and
				// leaves attempts at 1, so the next pass launches it again; a second type 1
				// failure leaves attempts at 0 and ends the loop. A callback gets only one pass
				// because callbackTried is set at once.
				int attempts = 2;
				boolean successful = false;
				boolean callbackTried = false;
				Transport associatedTransport = null;
				/* A callback is tried once; a service may be launched again after it was deregistered. */
				while (attempts > 0 && !callbackTried && !successful) {
					attempts--;
					final int serviceScope = description.flags;
					// Find the transport we want to bridge to
					if (Utils.isCallback(description)) {
						service = findCallback(client, sid, serviceScope);
						callbackTried = true;
					}else {
						service = launchService(client, sid, serviceScope);
						// The associated service transport is looked up only when the client
						// carries an associated transport of its own; otherwise it stays null and
						// no third bridge is started.
						if (client.associatedTransport != null) {
							associatedTransport = registrar.getServiceTransport(sid);
						}
					}
					try {
						forwardConnection(client, service, associatedTransport);
						successful = true;
						// The connection is marked as forwarded and its setup timer stopped only
						// after both bridges have been handed to the pool.
						client.markConnectionForwarded();
						Telemetry.metric(connectionSetupName, Operation.STOP_TIMER, 0);
					} catch (ConnectionRejectedException wlre) {
						Telemetry.metric(String.format("%s%s_%s", "ROUTER_WPTE_ERROR_CODE_", wlre.type, channelName), Operation.COUNTER, 1);
						Telemetry.metric(connectionSetupName, Operation.REMOVE_TIMER, 0);
						// Type 1002 maps to response code 503 and every other type to 500. The
						// exception is rethrown, so no retry follows and the outer catch closes
						// both transports.
						if (wlre.type == 1002) {
							client.responseCode = 503;
						} else {
							client.responseCode = 500;
						}
						throw wlre;
					} catch (TransportException te) {
						Telemetry.metric(connectionSetupName, Operation.REMOVE_TIMER, 0);
						// Error while opening a connection to the service
						final int a = te.type;
						// Only type 1 leads to deregistration and another pass; any other type
						// sets response code 500 and ends forwarding at once.
						if (a == 1) {
							Telemetry.info(tag, "Unable to connect to service, deregistering: " + description, null);
							// Wasn't able to connect
							if (Utils.isCallback(description)) {
								Telemetry.metric(String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", "CALLBACK_NOT_PRESENT", channelName), Operation.COUNTER, 1);
								registrar.deregisterCallback(description.sid);
							} else {
								Telemetry.metric(String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", "SERVICE_NOT_PRESENT", channelName), Operation.COUNTER, 1);
								registrar.deregisterService(description);
							}
						} else {
							Telemetry.metric(String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", a, channelName), Operation.COUNTER, 1);
							client.responseCode = 500;
							throw te;
						}
					}
				}

				// Reached without success only after every pass ended in a type 1 failure, so the
				// client gets response code 500 here.
				if (!successful && (attempts == 0 || callbackTried)) {
					client.responseCode = 500;
					throw new TransportException("Can't connect to the service after retry, sid=" + sid);
				}
			} catch (final Exception e) {
				// Every failure ends in this catch, which closes the service transport if one was
				// found and then the client transport; nothing propagates out of run().
				Telemetry.info(tag, "Connection received but execution failed", e);
				if (null != service) {
					service.close();
				}
				if (null != transport) {
					transport.close();
				}
			}
		}

		/**
		 * @param sid
		 *            Service Id
		 * @param client
		 *            The client for pointers
		 * @return The Description we for the SID
		 * @throws ServiceException
		 *             if validation fails.
		 */
		public final LocalService validateService(final String sid, final WhisperLinkTransport client) throws ServiceException {
			LocalService description = null;
			DeviceResult rs = registrar.devices;

			// The device records are read under their own lock, so the local device's availability
			// and its service entry are taken in one step.
			synchronized (rs) {
				DeviceRecord d = rs.getDevice(Utils.getLocalDeviceUuid());
				if (null != d && d.isAvailable()) {
					description = d.getService(sid);
				}
			}

			// An unknown sid gets a placeholder description with sid "SERVICE_UNKNOWN", so the
			// checks below still run on its default field values.
			if (null == description) {
				description = new LocalService();
				description.sid = "SERVICE_UNKNOWN";
			}
			final String did = client.device.uuid;

			/* Check if the service requires the device to be remotely
			 * discovered.  If the device is not available remotely,
			 * report it.*/
			final boolean shouldBeDiscovered = androidx.activity.p_2.h(description.flags, ServiceFlags.REQUIRES_SYMMETRIC_DISCOVERY);
			Telemetry.debug(tag, "Service: " + description.sid + " requires symmetric discovery=" + shouldBeDiscovered, null);

			// The checks run in this order, and the first that fails sets its response code and
			// throws: 505 for the discovery check, 404 for the scope check, 404 for the security
			// check and 506 for the direct app connection check.
			if (shouldBeDiscovered && null == Utils.findDevice(did)) {
				client.responseCode = 505;
				throw new TransportException(androidx.fragment.app.a_2.c("Incoming connection is from unknown device=", did));
			} else if (androidx.activity.p_2.h(description.accessLevel, ServiceScope.LOCAL)) {
				client.responseCode = 404;
				throw new TransportException(android.support.v4.media.c_2.d("Local service ", sid, " can't be executed from remote device!"));
			} else if (androidx.activity.p_2.h(description.security, SecurityMode.SECURE) != secure) {
				client.responseCode = 404;
				throw new TransportException("This service requires a secure connection.");
			}
			else if(client.directAppConnection && !androidx.activity.p_2.h(description.flags, ServiceFlags.ALLOWS_DIRECT_APP_CONNECTION))
			{
				client.responseCode = 506;
				throw new TransportException("Service does not allow direct application connection");
			}
			return description;
		}

		/**
		 * @param client
		 *            client
		 * @param sid
		 *            sid
		 * @param serviceScope
		 *            serviceScope
		 * @return The Transport for the service
		 * @throws TransportException
		 *             exception
		 */
		public final Transport findCallback(final WhisperLinkTransport client, final String sid, final int serviceScope) throws TransportException {
			Transport service;
			RegistrarService reg = registrar;
			// Callbacks are never launched; only a transport already registered under the sid is
			// used.
			service = reg.getServiceTransport(sid);
			if (null == service) {
				// A callback with no running transport is deregistered right away and the client
				// gets response code 404.
				reg.deregisterCallback(sid);
				client.responseCode = 404;
				throw new TransportException(androidx.fragment.app.a_2.c("No running callback found for connection, sid=", sid));
			}
			return service;
		}

		/**
		 * Starts the service if needed, waits for it to come up and returns its transport.
		 * 
		 * @param client
		 *            client
		 * @param sid
		 *            sid
		 * @param serviceScope
		 *            serviceScope
		 * @return The Transport for the service
		 * @throws TransportException
		 *             exception
		 * @throws InterruptedException
		 *             exception
		 */
		public final Transport launchService(final WhisperLinkTransport client, final String sid, final int serviceScope) throws TransportException, InterruptedException {
			Transport service;
			final RegistrarService reg = registrar;
			final long timeout = SERVICE_LAUNCH_TIMEOUT_MS;
			// When no launcher is registered, only an error is logged, and only for sids that are
			// neither reserved nor system; the transport lookup at the end still decides the
			// result.
			final ServiceLauncher launcher = (ServiceLauncher) reg.launchers.get(sid);
			final boolean reserved = reg.reservedServices.containsKey(sid);
			if (launcher == null) {
				if (!reserved && !Utils.isSystemService(sid)) {
					Telemetry.error("RegistrarService", "Expected startAndWait to launch a service, service not found for: " + sid, null);
				}
			} else if (!reserved && !Utils.isSystemService(sid)) {
				boolean alreadyRunning;
				// Holding the launcher's monitor is required for launcher.wait() below, and it
				// makes the running check and the launch decision one step per sid.
				synchronized (launcher) {
					alreadyRunning = reg.runningServices.containsKey(sid);
					if (alreadyRunning) {
						Telemetry.debug("RegistrarService", sid + " is already running. Not starting it again.", null);
					} else {
						synchronized (reg.startingServices) {
							// add() returns false when the sid is already in the set, so only one
							// thread calls launch() and the others just wait.
							if (reg.startingServices.add(sid)) {
								launcher.launch();
							} else {
								Telemetry.debug("RegistrarService", sid + " is already being started. Waiting for it to start.", null);
							}
						}
						Telemetry.ensureMetrics();
						try {
							// With the 30000 ms timeout, a wake-up after 12000 ms leaves 18000 ms.
							// A second wake-up after 18000 ms leaves 0, and the loop ends even if
							// the service is still missing.
							long start = System.currentTimeMillis();
							Telemetry.metric("SERVICE_LAUNCH_TIME_" + sid, Operation.START_TIMER, 0);
							long remaining = timeout;
							/* The launcher notifies its monitor once the service is up. */
							while (remaining > 0L && remaining <= timeout && !reg.runningServices.containsKey(sid)) {
								Telemetry.debug("RegistrarService", "Waiting on service " + sid + " to launch", null);
								// wait() releases the launcher's monitor while it sleeps, so other
								// connections for the same sid can enter and wait as well.
								launcher.wait(remaining);
								long now = System.currentTimeMillis();
								long diff = now - start;
								remaining -= diff;
								Telemetry.debug("RegistrarService", "diff=" + diff + ", remaining timeout=" + remaining, null);
								start = now;
							}
							// A service still missing once the time runs out counts as a launch
							// timeout; the timer is dropped and a TransportException is thrown.
							if (!reg.runningServices.containsKey(sid)) {
								Telemetry.metric("SERVICE_LAUNCH_TIME_" + sid, Operation.REMOVE_TIMER, 0);
								Telemetry.metric("SERVICE_LAUNCH_TIMED_OUT_" + sid, Operation.COUNTER, 1);
								Telemetry.error("RegistrarService", sid + " timed out trying to launch.", null);
								throw new TransportException(sid + " timed out trying to launch.");
							}
							Telemetry.metric("SERVICE_LAUNCH_TIME_" + sid, Operation.STOP_TIMER, 0);
							Telemetry.debug("RegistrarService", sid + " successfully launched, continuing", null);
						} finally {
							synchronized (reg.startingServices) {
								reg.startingServices.remove(sid);
							}
						}
					}
				}
				if (!alreadyRunning) {
					Telemetry.debug("RegistrarService", "Service " + sid + " has launched, continuing to process connection", null);
				}
			} else {
				// A reserved or system sid with a launcher is never launched here; the transport
				// lookup below still runs.
				Telemetry.error("RegistrarService", "Bad SID found attempting to start system service: " + sid, null);
			}
			// Every path ends at this lookup, and a missing transport gives the client response
			// code 404.
			service = registrar.getServiceTransport(sid);
			if (null == service) {
				Telemetry.warning(tag, "Service is null: " + sid, null);
				client.responseCode = 404;
				throw new TransportException(androidx.fragment.app.a_2.c("No running service found for connection, sid=", sid));
			}
			return service;
		}

		/**
		 * Forward a connection between connected service and client
		 * 
		 * @param otherTransport
		 *            the incoming client transport
		 * @param serviceTransport
		 *            the transport of the service
		 * @param associatedTransport
		 *            the associated service transport, may be null
		 * @throws ServiceException
		 *             exception
		 */
		public final void forwardConnection(final WhisperLinkTransport otherTransport, final Transport serviceTransport, final Transport associatedTransport) throws ServiceException {
			if (serviceTransport instanceof WhisperLinkTransport) {
				WhisperLinkTransport serviceTransportCopy = (WhisperLinkTransport)serviceTransport;
				// Client header fields are copied onto the service transport only when it allows
				// editing; otherwise an error is logged and the transport is opened with its
				// existing headers.
				if (serviceTransportCopy.headersEditable) {
					LocalService sds = serviceTransportCopy.description;
					String deviceID = otherTransport.description.sid;
					// The service transport's description takes the client's sid, even though the
					// local variable is named deviceID.
					sds.sid = deviceID;
					Device serviceDevice = serviceTransportCopy.device;
					String serviceDeviceID = otherTransport.device.uuid;
					// The service transport's Device object is changed in place, taking the
					// client's uuid, friendly name, type and capabilities.
					serviceDevice.uuid = serviceDeviceID;

					Device otherTransportDevice = otherTransport.device;
					serviceDevice.friendlyName = otherTransportDevice.friendlyName;
					serviceDevice.setDeviceType(otherTransportDevice.deviceType);
					serviceDevice.setCapabilities(otherTransportDevice.capabilities);

					serviceTransportCopy.protocolVersion = otherTransport.protocolVersion;

					serviceTransportCopy.channel = otherTransport.channel;
					serviceTransportCopy.sourceServiceId = otherTransport.sourceServiceId;
					serviceTransportCopy.serviceVersion = otherTransport.serviceVersion;
					// routeInfo is cleared rather than copied from the client.
					serviceTransportCopy.routeInfo = null;
					serviceTransportCopy.connectionId = otherTransport.connectionId;
					serviceTransportCopy.callerAppId = otherTransport.callerAppId;
					serviceTransportCopy.callerPackage = otherTransport.callerPackage;
					serviceTransportCopy.remoteAddress = otherTransport.remoteAddress;

					serviceTransportCopy.clientVersion = otherTransport.clientVersion;
					serviceTransportCopy.clientPlatform = otherTransport.clientPlatform;
					serviceTransportCopy.clientLocale = otherTransport.clientLocale;
					serviceTransportCopy.clientExtras = otherTransport.clientExtras;

					serviceTransportCopy.authToken = otherTransport.authToken;

					serviceTransportCopy.appConnectionInfo = otherTransport.appConnectionInfo;
					serviceTransportCopy.directAppConnection = otherTransport.directAppConnection;

					boolean authFeature = false;
					String tag = "TWhisperLinkTransport";
					Transport baseTransport = serviceTransportCopy.innerTransport;
					Telemetry.debug(tag, "isAuthenticationFeatureTransport - transport:" + baseTransport, null);
					// Authentication counts as supported only when the inner transport is an
					// AuthCapableTransport that reports support.
					if ((baseTransport  instanceof AuthCapableTransport) && ((AuthCapableTransport)baseTransport).supportsAuthentication()) {
						authFeature = true;
					}

					// A token is generated only when authentication is supported and none came
					// from the client.
					if (authFeature && serviceTransportCopy.authToken == null) {
						try {
							LocalService localDeviceDescription;
							try {
								final String sid = serviceTransportCopy.description.sid;
								DeviceFilter filter = new DeviceFilter(Utils.getLocalDevice(), sid);
								// A failed lookup is logged and treated as a missing description,
								// so the token is skipped instead of the forward failing.
								localDeviceDescription = Utils.quickDescriptionLookup(filter);
							} catch (Exception tte) {
								Telemetry.warning(tag, "quickDescriptionLookup failed.", tte);
								localDeviceDescription = null;
							}

							if (localDeviceDescription != null) {
								// A token is generated only when the ServiceLocator has an
								// AuthToken service; otherwise authToken stays null and the debug
								// line logs null.
								if (ServiceLocator.getInstance().hasService(AuthToken.class)) {
									serviceTransportCopy.authToken = ServiceLocator.getInstance().getService(AuthToken.class).generate();
								}
								Telemetry.debug(tag, "Set up internal route auth token:" + serviceTransportCopy.authToken, null);

							} else {
								Telemetry.error(tag, "Skipping authToken. Failed to create Description during writeConnectionHeaders for service "+sds.sid, null);
							}
						} catch (TransportException e) {
							Telemetry.warning(tag, "cannot generate auth token for internal route", e);
						}
					}
				} else {
					Telemetry.error("TWhisperLinkTransport", "Attempting to change header values incorrectly.", null);
				}
			}

			// The service transport is opened only after the header fields above are set.
			serviceTransport.open();

			// For a direct app connection, the service transport's appConnectionInfo is returned
			// to the client in a response header; the header map is created with capacity 1 when
			// the client has none.
			if ((serviceTransport instanceof WhisperLinkTransport) && otherTransport.directAppConnection) {
				String appInfo = ((WhisperLinkTransport)serviceTransport).appConnectionInfo;
				if (otherTransport.responseHeaders == null) {
					otherTransport.responseHeaders = new HashMap<>(1);
				}
				otherTransport.responseHeaders.put("x-amzn-app-conn-info", appInfo);
			}

			try {
				final ThreadPool p1 = executor;
				final String connection = "Ext-Svc:"+otherTransport.connectionId;
				final String name = "External->Service Connection Id: "+otherTransport.connectionId;
				// Each direction gets its own pool task named by connection id, with the
				// client-to-service bridge submitted first.
				p1.execute(connection, new TransportBridge(otherTransport, serviceTransport, name));
				final ThreadPool p2 = executor;
				final String connection2 = "Svc-Ext:"+otherTransport.connectionId;
				final String name2 = "Service->External Connection Id: "+otherTransport.connectionId;
				p2.execute(connection2, new TransportBridge(serviceTransport, otherTransport, name2));
				// A third bridge is started only when both the client and the service have an
				// associated transport, and the service's associated transport is opened first.
				if (null != associatedTransport && otherTransport.associatedTransport != null) {
					associatedTransport.open();
					final String connection3 = "Assoc-Svc:"+otherTransport.connectionId;
					final Transport transport = otherTransport.associatedTransport;
					final String name3 = "External(Associated)->Service";
					p2.execute(connection3, new TransportBridge(transport, associatedTransport, name3));
				}
			} catch (RejectedExecutionException ex) {
				Telemetry.error(tag, "Transport bridge thread pool full. Connection Id: " + otherTransport.connectionId + " Cannot execute connection :" + ex.getMessage(), null);
				throw new ConnectionRejectedException(1001);
			}
		}
	}

	/** Implements all the logic for bridging connections between two transports. */
	public static final class TransportBridge implements Runnable {

		/** name.   */
		public final String name;
		/** in. */
		public final Transport in;
		/** out. */
		public final Transport out;

		/** BUFFER_SIZE.   */
		private static final int BUFFER_SIZE = 4 * 1024;

		/** Name of the timer that measures each forwarded chunk. */
		public final String timerKey;

		/**
		 * TransportBridge.
		 * 
		 * @param in_
		 *            in
		 * @param out_
		 *            out
		 * @param name_
		 *            name
		 */
		public TransportBridge(final Transport in_, final Transport out_, final String name_) {
			super();
			this.in = in_;
			this.out = out_;
			this.name = name_;
			// The timer name comes from the input transport. In the service-to-client direction,
			// that transport's sid and channel were overwritten by forwardConnection when its
			// headers were editable.
			this.timerKey = ServiceRouter.buildTimerName("SERVER_METHOD_CALL_PROCESSING_TIME_", in_);
			Telemetry.ensureMetrics();
		}

		/**
		 * Copies data from the input transport to the output transport until the input ends.
		 */
		@Override
		public final void run() {
			Telemetry.debug("TThreadPoolServiceRouter.TransportBridge", "Starting bridge " + name + ", in=" + in + ", out_=" + this.out, null);
			// If either transport is null, the bridge returns without reading and without closing
			// anything.
			if (in != null && out != null) {
				/* Pipe the input to the output. */
				int bytesRead;
				final byte[] buffer = new byte[BUFFER_SIZE];

				try {
					// Reads of up to 4096 bytes repeat until read returns 0 or less. Each chunk is
					// written and flushed before the next read, and the timer covers only the
					// write and flush.
					while ((bytesRead = in.read(buffer, 0, buffer.length)) > 0) {
						Telemetry.metric(timerKey, Operation.START_TIMER, 0);
						out.write(buffer, 0, bytesRead);
						out.flush();
						Telemetry.metric(timerKey, Operation.STOP_TIMER, 0);
					}
				} catch (TransportException e) {
					/* Drop the timer, the failure may happen while a chunk is being timed. */
					Telemetry.metric(timerKey, Operation.REMOVE_TIMER, 0);
					final int a = e.type;
					// Type 4 and type 1 are logged only at debug level and every other type at
					// error level; none is rethrown, because the finally block ends the bridge.
					if (a == 4) {
						Telemetry.debug("TThreadPoolServiceRouter.TransportBridge", name + " closed connection. EOF Reached. Message : " + e.getMessage(), null);
					} else if (a == 1) {
						Telemetry.debug("TThreadPoolServiceRouter.TransportBridge", name + " closed connection. Socket Not Open. Message : " + e.getMessage(), null);
					} else {
						Telemetry.error("TThreadPoolServiceRouter.TransportBridge", "Transport error on " + name, e);
					}
				} catch (Exception e) {
					/* Drop the timer, the failure may happen while a chunk is being timed. */
					Telemetry.metric(timerKey, Operation.REMOVE_TIMER, 0);
					Telemetry.error("TThreadPoolServiceRouter.TransportBridge", "Error occurred during processing of message in " + name + " message:"
							+ e.getMessage(), e);
				} finally {
					/* Close both transports once the bridge ends. */
					out.close();
					in.close();
				}
			}
		}
	}
}
