/*
 * Callback interface that hands one integer result to onResult.
 */
package app.remote

interface IntResultListener {
    fun onResult(result: Int)
}
