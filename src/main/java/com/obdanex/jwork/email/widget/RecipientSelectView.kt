/*
 * An auto-complete field that splits its text into RFC 822 tokens. Picked or added mailboxes are
 * written as a display name with an address, each followed by ", ".
 */
package com.obdanex.jwork.email.widget

import android.content.Context
import android.text.util.Rfc822Token
import android.text.util.Rfc822Tokenizer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import com.obdanex.jwork.model.local.email.entity.Mailbox

/**
 * A recipient field: comma separated RFC 822 addresses, completed from stored mailboxes.
 */
class RecipientSelectView(context: Context, attrs: AttributeSet?) : AppCompatMultiAutoCompleteTextView(context, attrs) {

    enum class RecipientCryptoStatus { UNDEFINED }

    init {
        setTokenizer(Rfc822Tokenizer())
        // Suggestions start after one typed character.
        threshold = 1
    }

    fun addRecipients(vararg recipients: Mailbox) {
        // The trailing ", " ends the token, so the next typed text starts a new one.
        recipients.forEach { append(token(it).toString() + ", ") }
    }

    /** The addresses typed or picked, in order. */
    fun getAddresses(): List<String> =
            Rfc822Tokenizer.tokenize(text).mapNotNull { it.address?.trim()?.takeIf { a -> a.isNotEmpty() } }

    override fun convertSelectionToString(selectedItem: Any?): CharSequence =
            if (selectedItem is Mailbox) token(selectedItem).toString() else super.convertSelectionToString(selectedItem)

    /**
     * An empty display name is passed as null, leaving only the address in the token.
     */
    private fun token(mailbox: Mailbox) = Rfc822Token(mailbox.personal.takeIf { it.isNotEmpty() }, mailbox.address, null)
}
