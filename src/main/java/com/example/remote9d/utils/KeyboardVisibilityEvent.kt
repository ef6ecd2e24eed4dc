package com.example.remote9d.utils

/**
 * A 15% ratio, private to this file.
 */
private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15
