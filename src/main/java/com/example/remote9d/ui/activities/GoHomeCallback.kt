package com.example.remote9d.ui.activities

/** After the pager remote's rating dialog: back to Home. */
class GoHomeCallback(private val ran: RemoteActivityNew) : () -> Unit {
    override fun invoke() = RemoteActivityNew.goHome(ran)
}
