package com.example.remote9d.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.AbstractRemoteBinding

/**
 * Binding factory for RemoteFragment; it passes all three arguments to inflate unchanged.
 */
object RemoteFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> AbstractRemoteBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): AbstractRemoteBinding {
       return  AbstractRemoteBinding.inflate(p1, p2, p3)
    }

}
