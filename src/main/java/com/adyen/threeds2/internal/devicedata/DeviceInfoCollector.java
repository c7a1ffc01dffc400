/*
 * Builds the ordered list of device data providers that collectEntries returns. collectEntries
 * makes one new list and passes it through a fixed sequence of private helpers, each of which only
 * appends. The returned order is therefore exactly the helper call order, and within each helper
 * the order of its adds. Most entries are collectors built with no arguments. The rest are
 * ValueEntry objects or setting entries keyed by StringDecoder.decode results. Each ValueEntry
 * receives a Build or DisplayMetrics value read when collectEntries runs, and setting entries may
 * be wrapped by asBoolean, asInt or asLong before they are added.
 */
package com.adyen.threeds2.internal.devicedata;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;
import com.adyen.threeds2.internal.deviceinfo.ValueEntry;
import com.adyen.threeds2.internal.deviceinfo.bluetooth.BluetoothAddressCollector;
import com.adyen.threeds2.internal.deviceinfo.bluetooth.BluetoothEnabledCollector;
import com.adyen.threeds2.internal.deviceinfo.bluetooth.PairedDevicesCollector;
import com.adyen.threeds2.internal.deviceinfo.build.Abis32Collector;
import com.adyen.threeds2.internal.deviceinfo.build.Abis64Collector;
import com.adyen.threeds2.internal.deviceinfo.build.SerialNumberCollector;
import com.adyen.threeds2.internal.deviceinfo.build.version.PreviewSdkCollector;
import com.adyen.threeds2.internal.deviceinfo.build.version.SecurityPatchCollector;
import com.adyen.threeds2.internal.collect.locale.LocaleCountCollector;
import com.adyen.threeds2.internal.collect.system.FeatureCountCollector;
import com.adyen.threeds2.internal.collect.system.InstalledAppsCollector;
import com.adyen.threeds2.internal.collect.system.InstallerPackageCollector;
import com.adyen.threeds2.internal.collect.system.SafeModeCollector;
import com.adyen.threeds2.internal.collect.system.SharedLibraryCountCollector;
import com.adyen.threeds2.internal.storage.DataPartitionSizeInfo;
import com.adyen.threeds2.internal.collect.settings.global.GlobalSettingCollector;
import com.adyen.threeds2.internal.devicedata.collector.settings.global.GlobalSettingEntry;
import com.adyen.threeds2.internal.collect.settings.secure.GlobalOrSecureSettingCollector;
import com.adyen.threeds2.internal.collect.settings.secure.SecureOrGlobalSettingCollector;
import com.adyen.threeds2.internal.collect.settings.secure.SecureSettingApi19Collector;
import com.adyen.threeds2.internal.collect.settings.secure.SecureSettingApi21Collector;
import com.adyen.threeds2.internal.collect.settings.secure.SecureSettingCollector;
import com.adyen.threeds2.internal.devicedata.collector.settings.secure.SecureSettingEntry;
import com.adyen.threeds2.internal.collect.settings.secure.SecureSettingFallbackCollector;
import com.adyen.threeds2.internal.collect.settings.secure.SecureStringCollector;
import com.adyen.threeds2.internal.collect.settings.secure.StringListSettingCollector;
import com.adyen.threeds2.internal.settings.SystemIntSettingA;
import com.adyen.threeds2.internal.settings.SystemIntSettingB;
import com.adyen.threeds2.internal.devicedata.collector.settings.system.SystemSettingEntry;
import com.adyen.threeds2.internal.collect.storage.StorageStateCollector;
import com.adyen.threeds2.internal.deviceinfo.system.AdvertisingIdCollector;
import com.adyen.threeds2.internal.deviceinfo.system.BluetoothNameCollector;
import com.adyen.threeds2.internal.deviceinfo.system.DeviceModelCollector;
import com.adyen.threeds2.internal.deviceinfo.system.DisplayResolutionCollector;
import com.adyen.threeds2.internal.deviceinfo.system.IpAddressCollector;
import com.adyen.threeds2.internal.deviceinfo.system.LocationCollector;
import com.adyen.threeds2.internal.deviceinfo.system.OsVersionCollector;
import com.adyen.threeds2.internal.deviceinfo.system.PlatformCollector;
import com.adyen.threeds2.internal.deviceinfo.system.ReleaseNameCollector;
import com.adyen.threeds2.internal.devicedata.collector.system.SystemUptimeCollector;
import com.adyen.threeds2.internal.deviceinfo.system.TimeZoneCollector;
import com.adyen.threeds2.internal.telephony.DeviceIdInfo;
import com.adyen.threeds2.internal.telephony.GroupIdLevel1Info;
import com.adyen.threeds2.internal.telephony.HasIccCardInfo;
import com.adyen.threeds2.internal.telephony.HearingAidSupportInfo;
import com.adyen.threeds2.internal.telephony.Line1NumberInfo;
import com.adyen.threeds2.internal.telephony.MmsUAProfUrlInfo;
import com.adyen.threeds2.internal.telephony.MmsUserAgentInfo;
import com.adyen.threeds2.internal.telephony.NetworkCountryIsoInfo;
import com.adyen.threeds2.internal.telephony.NetworkOperatorInfo;
import com.adyen.threeds2.internal.telephony.NetworkOperatorNameInfo;
import com.adyen.threeds2.internal.telephony.NetworkRoamingInfo;
import com.adyen.threeds2.internal.telephony.NetworkTypeInfo;
import com.adyen.threeds2.internal.telephony.PhoneCountInfo;
import com.adyen.threeds2.internal.telephony.PhoneTypeInfo;
import com.adyen.threeds2.internal.telephony.SimCountryIsoInfo;
import com.adyen.threeds2.internal.telephony.SimOperatorInfo;
import com.adyen.threeds2.internal.telephony.SimOperatorNameInfo;
import com.adyen.threeds2.internal.telephony.SimSerialNumberInfo;
import com.adyen.threeds2.internal.telephony.SimStateInfo;
import com.adyen.threeds2.internal.telephony.SmsCapableInfo;
import com.adyen.threeds2.internal.telephony.SubscriberIdInfo;
import com.adyen.threeds2.internal.devicedata.collector.telephony.TelephonyStatusInfo;
import com.adyen.threeds2.internal.telephony.TtyModeSupportInfo;
import com.adyen.threeds2.internal.telephony.VoiceCapableInfo;
import com.adyen.threeds2.internal.telephony.VoiceMailAlphaTagInfo;
import com.adyen.threeds2.internal.telephony.VoiceMailNumberInfo;
import com.adyen.threeds2.internal.telephony.WorldPhoneInfo;
import com.adyen.threeds2.internal.wifi.Wifi5GhzCheck;
import com.adyen.threeds2.internal.wifi.WifiBssidCheck;
import com.adyen.threeds2.internal.wifi.WifiEpowerCheck;
import com.adyen.threeds2.internal.wifi.WifiMacCheck;
import com.adyen.threeds2.internal.wifi.WifiNetworkIdCheck;
import com.adyen.threeds2.internal.wifi.WifiOffloadCheck;
import com.adyen.threeds2.internal.wifi.WifiP2pCheck;
import com.adyen.threeds2.internal.wifi.WifiRttCheck;
import com.adyen.threeds2.internal.wifi.WifiScanAlwaysCheck;
import com.adyen.threeds2.internal.wifi.WifiSsidCheck;
import com.adyen.threeds2.internal.wifi.WifiTdlsCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private and final, and it provides the entry list through its override of collectEntries
 * from DeviceInfoSource.
 */
final class DeviceInfoCollector extends DeviceInfoSource {
    /**
     * Creates a fresh list on every call, so each caller gets its own list and the display metrics
     * are read again each time; nothing is cached between calls. Moving a helper call moves its
     * whole block in the result. For example, calling addDisplayMetricEntries first would put its
     * five density values at positions 0 to 4.
     */
    @Override
    List<DeviceDataProvider> collectEntries() {
        // ArrayList keeps insertion order, so position in the result follows the add order below;
        // nothing here checks for duplicate keys or repeated providers.
        List<DeviceDataProvider> entries = new ArrayList<>();

        // Collector groups come first: general system data, telephony, wifi, then bluetooth.
        addBaseEntries(entries);
        addSecondaryEntries(entries);
        addTertiaryEntries(entries);
        addArchiveEntries(entries);

        // These helpers mix ValueEntry objects, whose values come straight from android.os.Build
        // when they are constructed, with no-argument collectors placed between them.
        addBuildFieldEntries(entries);
        addBuildVersionEntries(entries);
        addBuildGroupEntries(entries);

        // From here the helpers add global settings, system settings, package and mode collectors,
        // storage state, locale count, display density and partition size, in that order.
        addNetworkGroupEntries(entries);
        addSensorGroupEntries(entries);
        addFeatureGroupEntries(entries);
        addDisplayGroupEntries(entries);
        addLocaleGroupEntries(entries);
        addDisplayMetricEntries(entries);
        addSupplementaryEntries(entries);

        // The list is returned directly, and the caller holds the only reference to it.
        return entries;
    }

    /**
     * Adds general system collectors and then every provider returned by
     * LocationCollector.getCollectors, in the order that collection yields them. The number of
     * entries this helper contributes therefore depends on that call.
     */
    private void addBaseEntries(List<DeviceDataProvider> entries) {
        entries.add(new ReleaseNameCollector());
        entries.add(new DeviceModelCollector());
        entries.add(new PlatformCollector());
        entries.add(new OsVersionCollector());

        // Uptime
        entries.add(new SystemUptimeCollector());

        // Timezone
        entries.add(new TimeZoneCollector());
        // The timezone, advertising id, resolution, bluetooth name and IP collectors keep this
        // exact relative position in the output.
        entries.add(new AdvertisingIdCollector());
        entries.add(new DisplayResolutionCollector());
        entries.add(new BluetoothNameCollector());
        entries.add(new IpAddressCollector());

        // Location
        entries.addAll(new LocationCollector().getCollectors());
    }

    /**
     * Telephony providers, each built with no arguments; their order here is their order in the
     * result.
     */
    private void addSecondaryEntries(List<DeviceDataProvider> entries) {
        entries.add(new DeviceIdInfo());
        entries.add(new SubscriberIdInfo());
        entries.add(new HasIccCardInfo());
        entries.add(new GroupIdLevel1Info());
        entries.add(new Line1NumberInfo());
        entries.add(new MmsUAProfUrlInfo());
        entries.add(new MmsUserAgentInfo());
        entries.add(new NetworkCountryIsoInfo());
        entries.add(new NetworkOperatorInfo());
        entries.add(new NetworkOperatorNameInfo());
        entries.add(new NetworkTypeInfo());
        entries.add(new PhoneCountInfo());
        entries.add(new PhoneTypeInfo());
        entries.add(new SimCountryIsoInfo());
        entries.add(new SimOperatorInfo());
        entries.add(new SimOperatorNameInfo());
        entries.add(new SimSerialNumberInfo());
        entries.add(new SimStateInfo());
        entries.add(new VoiceMailAlphaTagInfo());
        entries.add(new VoiceMailNumberInfo());
        entries.add(new TelephonyStatusInfo());
        entries.add(new HearingAidSupportInfo());
        entries.add(new NetworkRoamingInfo());
        entries.add(new SmsCapableInfo());
        entries.add(new TtyModeSupportInfo());
        entries.add(new VoiceCapableInfo());
        entries.add(new WorldPhoneInfo());
    }

    /**
     * The four wifi connection checks come before the seven wifi feature checks. Both groups are
     * plain no-argument constructions.
     */
    private void addTertiaryEntries(List<DeviceDataProvider> entries) {
        // Wifi
        entries.add(new WifiMacCheck());
        entries.add(new WifiBssidCheck());
        entries.add(new WifiSsidCheck());
        entries.add(new WifiNetworkIdCheck());
        // Wifi Features
        entries.add(new Wifi5GhzCheck());
        entries.add(new WifiRttCheck());
        entries.add(new WifiEpowerCheck());
        entries.add(new WifiP2pCheck());
        entries.add(new WifiOffloadCheck());
        entries.add(new WifiScanAlwaysCheck());
        entries.add(new WifiTdlsCheck());
    }

    /**
     * Adds three bluetooth providers. BluetoothNameCollector is added earlier, in addBaseEntries,
     * so bluetooth entries are not contiguous in the output.
     */
    private void addArchiveEntries(List<DeviceDataProvider> entries) {
        // Bluetooth
        entries.add(new BluetoothAddressCollector());
        entries.add(new PairedDevicesCollector());
        entries.add(new BluetoothEnabledCollector());
    }

    /**
     * Each ValueEntry pairs a decoded key with a Build value, and the two are tied only by sharing
     * a line. Changing the decode index or the field on its own attaches the value to a different
     * key.
     */
    private void addBuildFieldEntries(List<DeviceDataProvider> entries) {
        // Build fields
        entries.add(new ValueEntry(StringDecoder.decode(173), Build.BOARD));
        entries.add(new ValueEntry(StringDecoder.decode(174), Build.BOOTLOADER));
        entries.add(new ValueEntry(StringDecoder.decode(175), Build.BRAND));
        entries.add(new ValueEntry(StringDecoder.decode(176), Build.DEVICE));
        entries.add(new ValueEntry(StringDecoder.decode(177), Build.DISPLAY));
        entries.add(new ValueEntry(StringDecoder.decode(178), Build.FINGERPRINT));
        entries.add(new ValueEntry(StringDecoder.decode(179), Build.HARDWARE));
        entries.add(new ValueEntry(StringDecoder.decode(180), Build.ID));
        entries.add(new ValueEntry(StringDecoder.decode(181), Build.MANUFACTURER));
        entries.add(new ValueEntry(StringDecoder.decode(182), Build.PRODUCT));
        // Unlike the field reads around it, getRadioVersion is a method call made now. It can
        // return null when the radio firmware version is not available, and the ValueEntry is
        // added in that case too, with no check.
        entries.add(new ValueEntry(StringDecoder.decode(183), Build.getRadioVersion()));

        // The serial number and the 32- and 64-bit ABI data come from collectors rather than
        // ValueEntry. In the output they sit between the radio version and the build tags.
        entries.add(new SerialNumberCollector());

        entries.add(new Abis32Collector());
        entries.add(new Abis64Collector());

        // Build.TIME is a long count of milliseconds since the epoch, unlike the String fields on
        // either side, so ValueEntry receives a numeric value for that key.
        entries.add(new ValueEntry(StringDecoder.decode(184), Build.TAGS));
        entries.add(new ValueEntry(StringDecoder.decode(185), Build.TIME));
        entries.add(new ValueEntry(StringDecoder.decode(186), Build.TYPE));
        entries.add(new ValueEntry(StringDecoder.decode(187), Build.USER));

    }

    /**
     * Mixes the String version fields with the int SDK_INT and two collectors. PreviewSdkCollector
     * and SecurityPatchCollector sit between them, so the output interleaves the two kinds.
     */
    private void addBuildVersionEntries(List<DeviceDataProvider> entries) {
        // Build version fields
        entries.add(new ValueEntry(StringDecoder.decode(188), Build.VERSION.CODENAME));
        entries.add(new ValueEntry(StringDecoder.decode(189), Build.VERSION.INCREMENTAL));
        entries.add(new PreviewSdkCollector());
        entries.add(new ValueEntry(StringDecoder.decode(190), Build.VERSION.SDK_INT));
        entries.add(new SecurityPatchCollector());
    }

    /**
     * SecureSettingEntry takes two decoded strings. asBoolean turns the entry into the provider
     * that gets added, and entries without it are added as constructed. Dedicated collectors are
     * interleaved, so keys and collectors appear in one fixed mixed order.
     */
    private void addBuildGroupEntries(List<DeviceDataProvider> entries) {
        entries.add(new SecureSettingCollector());
        entries.add(new SecureSettingEntry(StringDecoder.decode(191), StringDecoder.decode(192)).asBoolean());
        entries.add(new SecureSettingEntry(StringDecoder.decode(193), StringDecoder.decode(194)).asBoolean());
        // Added without any conversion, unlike the two entries above it, so its provider is the
        // SecureSettingEntry itself.
        entries.add(new SecureSettingEntry(StringDecoder.decode(195), StringDecoder.decode(196)));
        entries.add(new SecureSettingEntry(StringDecoder.decode(197), StringDecoder.decode(198)));
        entries.add(new GlobalOrSecureSettingCollector());
        entries.add(new SecureSettingEntry(StringDecoder.decode(199), StringDecoder.decode(200)));
        entries.add(new SecureOrGlobalSettingCollector());
        entries.add(new SecureSettingEntry(StringDecoder.decode(201), StringDecoder.decode(202)));
        entries.add(new SecureSettingEntry(StringDecoder.decode(203), StringDecoder.decode(204)));
        entries.add(new SecureSettingEntry(StringDecoder.decode(205), StringDecoder.decode(206)));
        // The fallback, Api19, Api21 and string collectors are added back to back, between two
        // converted setting entries.
        entries.add(new SecureSettingFallbackCollector());
        entries.add(new SecureSettingApi19Collector());
        entries.add(new SecureSettingApi21Collector());
        entries.add(new SecureStringCollector());
        entries.add(new SecureSettingEntry(StringDecoder.decode(207), StringDecoder.decode(208)).asBoolean());
        entries.add(new SecureSettingEntry(StringDecoder.decode(209), StringDecoder.decode(210)).asBoolean());
        entries.add(new SecureSettingEntry(StringDecoder.decode(211), StringDecoder.decode(212)));

        // List collectors
        entries.add(new StringListSettingCollector());
    }

    /**
     * Global settings follow the same key-pair pattern. Here two entries use asInt, several use
     * asBoolean and some stay unconverted. GlobalSettingCollector is appended after all fourteen
     * GlobalSettingEntry lines.
     */
    private void addNetworkGroupEntries(List<DeviceDataProvider> entries) {
        entries.add(new GlobalSettingEntry(StringDecoder.decode(213), StringDecoder.decode(214)).asBoolean());
        entries.add(new GlobalSettingEntry(StringDecoder.decode(215), StringDecoder.decode(216)));
        entries.add(new GlobalSettingEntry(StringDecoder.decode(217), StringDecoder.decode(218)).asBoolean());
        entries.add(new GlobalSettingEntry(StringDecoder.decode(219), StringDecoder.decode(220)).asInt());
        entries.add(new GlobalSettingEntry(StringDecoder.decode(221), StringDecoder.decode(222)).asBoolean());
        entries.add(new GlobalSettingEntry(StringDecoder.decode(223), StringDecoder.decode(224)).asBoolean());
        entries.add(new GlobalSettingEntry(StringDecoder.decode(225), StringDecoder.decode(226)).asBoolean());
        entries.add(new GlobalSettingEntry(StringDecoder.decode(227), StringDecoder.decode(228)));
        entries.add(new GlobalSettingEntry(StringDecoder.decode(229), StringDecoder.decode(230)));
        entries.add(new GlobalSettingEntry(StringDecoder.decode(231), StringDecoder.decode(232)).asBoolean());
        entries.add(new GlobalSettingEntry(StringDecoder.decode(233), StringDecoder.decode(234)).asInt());
        entries.add(new GlobalSettingEntry(StringDecoder.decode(235), StringDecoder.decode(236)).asBoolean());
        entries.add(new GlobalSettingEntry(StringDecoder.decode(237), StringDecoder.decode(238)));
        entries.add(new GlobalSettingEntry(StringDecoder.decode(239), StringDecoder.decode(240)).asBoolean());

        // It is the last provider of the global-settings group, placed right before the
        // system-settings helper's output.
        entries.add(new GlobalSettingCollector());
    }

    /**
     * System settings use the same key-pair-plus-conversion pattern. Two standalone collectors sit
     * in this group: SystemIntSettingA in the middle and SystemIntSettingB at the end.
     */
    private void addSensorGroupEntries(List<DeviceDataProvider> entries) {
        entries.add(new SystemSettingEntry(StringDecoder.decode(241), StringDecoder.decode(242)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(243), StringDecoder.decode(244)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(245), StringDecoder.decode(246)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(247), StringDecoder.decode(248)));
        // SystemIntSettingA takes no keys, unlike the SystemSettingEntry lines around it, so it is
        // the one unkeyed provider in the middle of this group.
        entries.add(new SystemIntSettingA());
        entries.add(new SystemSettingEntry(StringDecoder.decode(249), StringDecoder.decode(250)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(251), StringDecoder.decode(252)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(253), StringDecoder.decode(254)).asInt());
        entries.add(new SystemSettingEntry(StringDecoder.decode(255), StringDecoder.decode(256)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(257), StringDecoder.decode(258)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(259), StringDecoder.decode(260)));
        entries.add(new SystemSettingEntry(StringDecoder.decode(261), StringDecoder.decode(262)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(263), StringDecoder.decode(264)));
        entries.add(new SystemSettingEntry(StringDecoder.decode(265), StringDecoder.decode(266)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(267), StringDecoder.decode(268)).asBoolean());
        // This is the only asLong conversion in this class; the other converted setting entries
        // use asBoolean or asInt.
        entries.add(new SystemSettingEntry(StringDecoder.decode(269), StringDecoder.decode(270)).asLong());
        entries.add(new SystemSettingEntry(StringDecoder.decode(271), StringDecoder.decode(272)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(273), StringDecoder.decode(274)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(275), StringDecoder.decode(276)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(277), StringDecoder.decode(278)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(279), StringDecoder.decode(280)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(281), StringDecoder.decode(282)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(283), StringDecoder.decode(284)).asBoolean());
        entries.add(new SystemSettingEntry(StringDecoder.decode(285), StringDecoder.decode(286)).asBoolean());
        // Being last here, SystemIntSettingB comes directly before SafeModeCollector in the
        // result.
        entries.add(new SystemIntSettingB());
    }

    /**
     * Package and mode collectors, each constructed with no arguments, in a fixed order.
     */
    private void addFeatureGroupEntries(List<DeviceDataProvider> entries) {
        entries.add(new SafeModeCollector());
        entries.add(new InstalledAppsCollector());
        entries.add(new InstallerPackageCollector());
        entries.add(new FeatureCountCollector());
        entries.add(new SharedLibraryCountCollector());
    }

    /**
     * This helper adds a single provider, StorageStateCollector.
     */
    private void addDisplayGroupEntries(List<DeviceDataProvider> entries) {
        entries.add(new StorageStateCollector());
    }

    /**
     * This helper adds a single provider, LocaleCountCollector, which comes before the density
     * values.
     */
    private void addLocaleGroupEntries(List<DeviceDataProvider> entries) {
        entries.add(new LocaleCountCollector());
    }

    /**
     * Reads the system display metrics once and uses that one DisplayMetrics object for all five
     * values.
     */
    private void addDisplayMetricEntries(List<DeviceDataProvider> entries) {
        // Resources.getSystem needs no Context, and this class holds none. Its metrics are the
        // system-wide ones, not those of an app window or app configuration.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // density, scaledDensity, xdpi and ydpi are floats while densityDpi is an int, so
        // ValueEntry receives numeric values of two types from this object.
        entries.add(new ValueEntry(StringDecoder.decode(287), displayMetrics.density));
        entries.add(new ValueEntry(StringDecoder.decode(288), displayMetrics.densityDpi));
        entries.add(new ValueEntry(StringDecoder.decode(289), displayMetrics.scaledDensity));
        entries.add(new ValueEntry(StringDecoder.decode(290), displayMetrics.xdpi));
        entries.add(new ValueEntry(StringDecoder.decode(291), displayMetrics.ydpi));
    }

    /**
     * Adds the data-partition size provider, which is the final element of the returned list
     * because this helper is called last.
     */
    private void addSupplementaryEntries(List<DeviceDataProvider> entries) {
        entries.add(new DataPartitionSizeInfo());
    }

}
