// Stand-in for the picker library's com.fd.timerpick.listener.CustomListener: called with the inflated custom picker layout.
package com.fd.timerpick.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
