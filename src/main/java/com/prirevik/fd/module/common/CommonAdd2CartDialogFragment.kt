/*
 * Dialog fragment with all its behaviour inherited from AnimateDialogFragment.
 */
package com.prirevik.fd.module.common

import com.prirevik.fd.widget.AnimateDialogFragment

class CommonAdd2CartDialogFragment : AnimateDialogFragment()
