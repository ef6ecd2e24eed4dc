/*
 * Builds a ListMenuBaseBinding from an inflater, an optional parent and an attach flag, as the
 * factory SettingFragmentMain passes to its base class.
 */
package com.example.remote9d.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ListMenuBaseBinding

object SettingFragmentMainInflater:(LayoutInflater, ViewGroup?,Boolean) -> ListMenuBaseBinding{
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3:Boolean): ListMenuBaseBinding {
        return ListMenuBaseBinding.inflate(p1, p2, p3)
    }
}
