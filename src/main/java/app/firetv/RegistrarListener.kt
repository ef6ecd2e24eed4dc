package app.firetv

/**
 * After a rejected Fire TV command the remote app is launched again (DIAL); once it is up the
 * command is sent once more, otherwise the caller gets false.
 */
class RegistrarListener(
    private val manager: FireTvManager,
    private val command: String,
    private val name: String,
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(launched: Boolean) {
        if (launched) {
            manager.requestCommand(command, name, callback)
        } else {
            callback(false)
        }
    }
}
