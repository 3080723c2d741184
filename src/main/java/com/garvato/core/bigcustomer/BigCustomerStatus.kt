package com.garvato.core.bigcustomer

/**
 * The online status of a big-customer anchor, as IBigCustomerCore caches it.
 */
class BigCustomerStatus
