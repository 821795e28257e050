/*
 * Wraps any Body in a SOAP envelope that declares the xsi, xsd, m, soap and t prefixes the bodies
 * write, and holds shared paging limits.
 */
package com.obdanex.jwork.model.xml.request

data class Xml(val body: Body<*>) {

    override fun toString(): String {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" +
                "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"\n" +
                "xmlns:m=\"http://schemas.microsoft.com/exchange/services/2006/messages\"\n" +
                "xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
                "xmlns:t=\"http://schemas.microsoft.com/exchange/services/2006/types\">\n" +
                body.toXString() + "\n" +
                "</soap:Envelope>"
    }

    companion object {
        /**
         * Page cap that XSyncFolderItems sends when its own limit is zero or less.
         */
        const val SyncFolderItemsMax = 512
        const val SyncPageSize = 20
    }
}
