/*
 * Mutable holder that pairs tip text with a uuid; both start as empty strings.
 */
package com.garvato.core.bigcustomer

class BigCustomerTipRspEvent {
    var tip: String = ""
    var uuid: String = ""
}
