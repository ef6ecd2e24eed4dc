/*
 * Wraps an int flag value that is exposed through getValue for xe.f_2. The named constants use the
 * single bits 1, 2, 4, 8 and 16, with NONE as 0.
 */
package app.rpc;

import java.io.Serializable;

public final class ServiceFlags implements xe.f_2, Serializable {

	public static final ServiceFlags FIFTH = new ServiceFlags(16);
	public static final ServiceFlags FIRST = new ServiceFlags(1);
	public static final ServiceFlags FOURTH = new ServiceFlags(8);
	public static final ServiceFlags NONE = new ServiceFlags(0);
	public static final ServiceFlags SECOND = new ServiceFlags(2);
	public static final ServiceFlags THIRD = new ServiceFlags(4);

	public final int value;

	/**
	 * Accepts any int, so values outside the named constants can also exist.
	 */
	public ServiceFlags(int value) {
		this.value = value;
	}

	@Override
	public final int getValue() { return value; }
}
