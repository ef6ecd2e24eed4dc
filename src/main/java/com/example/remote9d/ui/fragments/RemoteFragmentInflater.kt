/*
 * Inflates the fragment_remote layout through data binding, as a function object that fits
 * wherever a three-argument binding factory is expected.
 */
package com.example.remote9d.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.AbstractRemoteBinding
import com.universal.tv.remote.control.alltv.smart.remote.R

object RemoteFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> AbstractRemoteBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): AbstractRemoteBinding {
       return DataBindingUtil.inflate(p1, R.layout.fragment_remote, p2, p3)
    }

}
