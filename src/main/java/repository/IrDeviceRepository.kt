package repository

/**
 * The IR side's repository handed to IrSearchAndConnectViewModel by the DI graph (its brand list
 * comes from AppUtils).
 */
interface IrDeviceRepository
