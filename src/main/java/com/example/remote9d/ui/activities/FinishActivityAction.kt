/*
 * Function object that finishes the given RemoteActivity when invoked.
 */
package com.example.remote9d.ui.activities

class FinishActivityAction(val activity: RemoteActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
