/*
 * Picks one IP address from the device's network interfaces after the inherited check for two
 * decoded permissions. readIpAddress lists the interfaces, reorders them with a name-based
 * comparator, then returns the first non-loopback address it meets, normalising IPv6 text. A
 * SocketException, or finding no such address, ends in an UNSUPPORTED CollectionException.
 */
package com.adyen.threeds2.internal.deviceinfo.system;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.PermissionGuardedCollector;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Collects the IP address of the device.
 */
public final class IpAddressCollector extends PermissionGuardedCollector {
    @Override
    protected Object readValue(Context context) throws CollectionException {
        return this.readIpAddress(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode(411);
    }

    @Override
    protected List<String> requiredPermissions() {
        return Arrays.asList(
                StringDecoder.decode(412),
                StringDecoder.decode(413)
        );
    }

    /**
     * Returns the first non-loopback address found on the device's network
     * interfaces after sorting them.
     *
     * IPv4 addresses are returned as they are; IPv6 addresses are returned in
     * upper case without their scope suffix.
     */
    protected String readIpAddress(Context context) throws CollectionException {
        List<NetworkInterface> networkInterfaces;

        try {
            networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

        } catch (SocketException ex) {
            throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, ex);
        }

        // When the second interface's name contains the decoded substring, the first is ranked
        // before it; every other pair compares equal, and Collections.sort is stable, so those
        // pairs keep their enumeration order.
        Collections.sort(networkInterfaces, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return this.compareInterfaces((NetworkInterface) o1, (NetworkInterface) o2);
            }

            public int compareInterfaces(NetworkInterface o1, NetworkInterface o2) {
                if (o2.getName().contains(StringDecoder.decode(398))) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        // The first qualifying address ends both loops, so interface order after sorting decides
        // which address is reported.
        for (NetworkInterface networkInterface : networkInterfaces) {
            for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                if (inetAddress.isLoopbackAddress()) {
                    continue;
                }
                String address = inetAddress.getHostAddress();
                // IPv6 text always contains a colon and dotted IPv4 text never does.
                boolean isIpv4 = address.indexOf(':') < 0;
                if (isIpv4) {
                    return address;
                }

                /* Only keep the part before the scope delimiter. */
                int delimiter = address.indexOf('%');
                if (delimiter >= 0) {
                    address = address.substring(0, delimiter);
                }
                // Example: fe80::1a2b%wlan0 has its '%' at index 10 and becomes FE80::1A2B;
                // Locale.US keeps case mapping independent of the device locale.
                return address.toUpperCase(Locale.US);
            }
        }

        // Reached when the list is empty or holds only loopback addresses.
        throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }
}
