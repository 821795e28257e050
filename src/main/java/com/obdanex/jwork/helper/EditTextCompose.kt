package com.obdanex.jwork.helper

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The compose body: an EditText holding styled text (quotes, inline images).
 */
class EditTextCompose(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
