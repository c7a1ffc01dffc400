/*
 * Retry callback for the network-error button that asks the fragment's view model to load the
 * categories again.
 */
package com.prirevik.fd.module.category.v4

internal class RetryLoadCategoriesAction(private val fragment: CategoryFragmentV4) : () -> Unit {

    override fun invoke() {
        fragment.mViewModel.loadCategories()
    }
}
