package app.remote;

/**
 * Base of the phone's IR emitter wrappers (IrBlaster holds the ConsumerIrManager).
 */
public abstract class IrEmitter {
}
