/*
 * An RxJava error consumer that ignores every throwable it receives.
 */
package com.obdanex.jwork.view.email

import io.reactivex.functions.Consumer

internal object RemoveAttachmentErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {}
}
