package app.remote.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.RemoteFragmentBinding

// The binding factories the Hilt bases HiltRemoteFragmentA/B/C hand to BaseFragment: the Haier pages
// HaierRemoteFragment3, HaierRemoteFragmentAlt and NumPadFragment all inflate fragment_haier_remote.

object BindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> RemoteFragmentBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RemoteFragmentBinding =
        RemoteFragmentBinding.inflate(p1, p2, p3)
}

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RemoteFragmentBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RemoteFragmentBinding =
        RemoteFragmentBinding.inflate(p1, p2, p3)
}

object NumPadBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> RemoteFragmentBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RemoteFragmentBinding =
        RemoteFragmentBinding.inflate(p1, p2, p3)
}
