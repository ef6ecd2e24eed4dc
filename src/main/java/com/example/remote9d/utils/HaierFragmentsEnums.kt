/*
 * Seven constants, FRAG1 through FRAG7, with no fields or behaviour.
 */
package com.example.remote9d.utils

enum class HaierFragmentsEnums{
    FRAG1,
    FRAG2,
    FRAG3,
    FRAG4,
    FRAG5,
    FRAG6,
    FRAG7
}
