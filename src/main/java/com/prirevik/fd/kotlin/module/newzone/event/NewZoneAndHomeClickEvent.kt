/*
 * This abstract base joins the adapter click listener with the new-zone and home callbacks,
 * leaving every callback to subclasses.
 */
package com.prirevik.fd.kotlin.module.newzone.event

import com.prirevik.fd.base.adapter.BaseAdapter

abstract class NewZoneAndHomeClickEvent : BaseAdapter.ClickListener(), NewZoneAndHomeContract
