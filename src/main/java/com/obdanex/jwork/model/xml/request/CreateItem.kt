package com.obdanex.jwork.model.xml.request

abstract class CreateItem {

    /**
     * Returns null unless overridden. AcceptItem and DeclineItem keep this default.
     */
    open fun disposition(): String? {
        return null
    }
}
