/*
 * Holds a language's name, its local-language name and its code, all defaulting to empty.
 */
package com.example.remote9d.data.models

import androidx.annotation.Keep

@Keep
data class LanguagesModel(
    var name:String = "",
    var localName:String = "",
    var code:String = "")
