/*
 * Each call returns a new, empty ArrayList of ValidShipmentV2, so no two callers share a list.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.ValidShipmentV2

internal object ShipmentsListInitializer : () -> ArrayList<ValidShipmentV2> {
    override fun invoke(): ArrayList<ValidShipmentV2> = ArrayList()

}
