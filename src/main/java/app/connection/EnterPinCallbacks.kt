package app.connection

/** The PIN dialogs' answer: the code typed, or cancel. */
interface EnterPinCallbacks {
    fun onPinEntered(code: String)

    fun onCancel()
}
