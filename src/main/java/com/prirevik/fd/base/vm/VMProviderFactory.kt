package com.prirevik.fd.base.vm

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factories for view models that take the screen's arguments: a view model with a (Bundle)
 * constructor gets the activity's intent extras or the fragment's arguments; an AndroidViewModel
 * gets the application; any other view model is made with its no-argument constructor.
 */
object VMProviderFactory {

    @JvmStatic
    fun loadDefaultFactory(activity: FragmentActivity): ViewModelProvider.Factory {
        return BundleFactory(activity.application, activity.intent?.extras)
    }

    @JvmStatic
    fun loadDefaultFactory(fragment: Fragment): ViewModelProvider.Factory {
        return BundleFactory(fragment.requireActivity().application, fragment.arguments)
    }

    private class BundleFactory(
        private val application: Application,
        private val bundle: Bundle?
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val bundleConstructor = modelClass.constructors.firstOrNull {
                it.parameterTypes.size == 1 && it.parameterTypes[0] == Bundle::class.java
            }
            if (bundleConstructor != null) {
                return modelClass.cast(bundleConstructor.newInstance(bundle ?: Bundle()))!!
            }
            if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
                return modelClass.getConstructor(Application::class.java).newInstance(application)
            }
            return modelClass.getConstructor().newInstance()
        }
    }
}
