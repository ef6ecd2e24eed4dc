/*
 * Implements the member-less IrDeviceRepository, holding only the given context.
 */
package repository

import android.content.Context

class IrDeviceRepositoryImpl(val context: Context) : IrDeviceRepository
