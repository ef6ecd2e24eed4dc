package com.example.remote9d.ui.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lets a function act as a LiveData Observer. Two wrappers around the same function compare equal
 * and share a hash code.
 */
class FunctionObserver(val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
       function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            val delegate = other.getFunctionDelegate()
            function == delegate
        } else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
