package storage

import android.util.Log

/** Logs preference values that could not be read as the caller expected. */
object PrefLog {
    class UnsupportedTypeException(value: Any) : IllegalArgumentException("Unsupported preference type: ${value.javaClass.name}")

    fun reportError(e: Exception) {
        Log.w("PrefLog", "Preference value not usable", e)
    }

    fun reportTypeMismatch(key: String, expectedType: String, e: Exception) {
        Log.w("PrefLog", "$key is not stored as $expectedType", e)
    }
}
