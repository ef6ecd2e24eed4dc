/*
 * Single-method handle that undoes a registration when unregister is called.
 */
package com.example.remote9d.utils

interface Unregistrar {
    fun unregister()
}
