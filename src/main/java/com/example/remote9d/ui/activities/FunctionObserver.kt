/*
 * Wraps a function as a LiveData Observer and passes each delivered value straight to it. Equality
 * and hash code depend only on the wrapped function.
 */
package com.example.remote9d.ui.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to the wrapped function.
class FunctionObserver<T>(val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(obj: T) {
        function.invoke(obj)
    }


    override fun equals(obj: Any?): Boolean {
        if (obj is Observer<*> && obj is FunctionAdapter) {

            // Any Observer that also exposes a function delegate matches when that delegate equals
            // this wrapper's function.
            return this.function == (obj as FunctionAdapter).getFunctionDelegate()
        }
        return false
    }


    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    public override fun getFunctionDelegate(): Function1<T, Unit> {
        return function
    }

}
