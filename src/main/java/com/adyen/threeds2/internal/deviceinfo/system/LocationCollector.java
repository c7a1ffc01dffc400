/*
 * Serves latitude and longitude from one shared location fix. getCollectors hands out two
 * permission-guarded inner collectors bound to this instance; each collect checks the single
 * decoded location permission, then calls findLocation, which returns cachedLocation or tries four
 * sources in a fixed order and caches the first non-null result. Because the cache lives on the
 * outer instance and findLocation is synchronized, both coordinates come from the same fix, and
 * later calls reuse it without querying the sources again.
 */
package com.adyen.threeds2.internal.deviceinfo.system;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.deviceinfo.CollectionException;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataProvider;
import com.adyen.threeds2.internal.deviceinfo.PermissionGuardedCollector;
import com.adyen.threeds2.internal.util.ErrorLogger;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Collects the last recorded location (longitude and latitude) in degrees.
 *
 * The location sources are tried in order and the first location found is
 * cached for later calls.
 */
public final class LocationCollector {

    /**
     * Set by the first successful lookup and never cleared, so it holds for the lifetime of this
     * LocationCollector; guarded by findLocation's lock.
     */
    private Location cachedLocation;

    /**
     * New collectors on every call, but all bound to this instance, so they share its cache;
     * another LocationCollector starts empty.
     */
    public Collection<? extends DeviceDataProvider> getCollectors() {
        return Arrays.asList(
                new LatitudeCollector(),
                new LongitudeCollector()
        );
    }

    /**
     * Returns the cached location, or the first location found among the location sources.
     *
     * @param context current application context
     * @return the last recorded position of the current device
     * @throws CollectionException if no location can be found
     */
    synchronized Location findLocation(final Context context) throws CollectionException {
        if (cachedLocation != null) return cachedLocation;

        for (final LocationSource locationSource : getLocationSources()) {
            // Each null result leaves the field null, so a call that finds nothing caches nothing
            // and the next call retries every source.
            cachedLocation = locationSource.getLocation(context);
            if (cachedLocation != null) return cachedLocation;
        }

        throw new CollectionException(CollectionException.ErrorCode.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }

    private List<LocationSource> getLocationSources() {
        // List order is priority: the fused provider first, then three LocationManager lookups.
        return Arrays.<LocationSource>asList(
                new FusedLocationSource(),
                new PrimaryLocationManagerSource(),
                new SecondaryLocationManagerSource(),
                new TertiaryLocationManagerSource()
        );
    }

    /**
     * Non-static, so findLocation reaches the outer instance's cache.
     */
    private final class LongitudeCollector extends LocationCollectorBase {
        @Override
        public String getKey() {
            return StringDecoder.decode(386);
        }

        @Override
        public Object readValue(final Context context) throws CollectionException {
            return readLongitude(context);
        }

        public Double readLongitude(final Context context) throws CollectionException {
            return findLocation(context).getLongitude();
        }
    }

    private final class LatitudeCollector extends LocationCollectorBase {
        @Override
        public String getKey() {
            return StringDecoder.decode(418);
        }

        @Override
        protected Object readValue(final Context context) throws CollectionException {
            return readLatitude(context);
        }

        /**
         * Returns the last recorded latitude of the mobile device.
         */
        protected Double readLatitude(final Context context) throws CollectionException {
            return findLocation(context).getLatitude();
        }
    }

    /**
     * The permission check runs on every collect, even when a cached location exists, so a revoked
     * permission still stops the read.
     */
    private abstract class LocationCollectorBase extends PermissionGuardedCollector {

        @Override
        protected List<String> requiredPermissions() {
            return Collections.singletonList(StringDecoder.decode(419));
        }
    }

    /**
     * Returns null when it has no location, which moves findLocation on to the next source.
     */
    private interface LocationSource {

        Location getLocation(final Context context);
    }

    static final class FusedLocationSource implements LocationSource  {

        private static final String TAG = "b";

        @Override
        public Location getLocation(final Context context) {
            try {
                // Blocks the calling thread for up to 500 ms waiting for the last-location task; a
                // task result of null also falls through to the next source.
                return Tasks.await(
                        new FusedLocationProviderClient(context).getLastLocation(),
                        500,
                        TimeUnit.MILLISECONDS);

            } catch (final NoClassDefFoundError error) {
                // FusedLocationProviderClient is not available; the next source is tried

            } catch (final InterruptedException interruptedException) {
                ErrorLogger.logError(TAG, StringDecoder.decode(393), interruptedException);
                // Restores the interrupt flag that InterruptedException cleared, so callers up the
                // stack can still see it.
                Thread.currentThread().interrupt();

            } catch (final ExecutionException executionException) {
                // The task itself failed; the cause is logged and null returned.
                ErrorLogger.logError(TAG, StringDecoder.decode(394), executionException);

            } catch (final TimeoutException timeoutException) {
                // No answer within 500 ms; the fix is abandoned rather than awaited longer.
                ErrorLogger.logError(TAG, StringDecoder.decode(395), timeoutException);

            }

            return null;
        }
    }

    static final class PrimaryLocationManagerSource implements LocationSource  {

        @Override
        public Location getLocation(final Context context) {
            final LocationManager locationManager =
                    (LocationManager) context.getSystemService(StringDecoder.decode(399));

            // Differs from the other two manager sources only in its decoded service and provider
            // names; a missing service yields null.
            return locationManager != null ?
                    locationManager.getLastKnownLocation(StringDecoder.decode(400)) : null;
        }
    }

    static final class SecondaryLocationManagerSource implements LocationSource  {

        @Override
        public Location getLocation(final Context context) {
            final LocationManager locationManager =
                    (LocationManager) context.getSystemService(StringDecoder.decode(404));

            // A null manager or no last known fix for this provider returns null.
            return locationManager != null ?
                    locationManager.getLastKnownLocation(StringDecoder.decode(405)) : null;
        }
    }

    static final class TertiaryLocationManagerSource implements LocationSource  {

        @Override
        public Location getLocation(final Context context) {
            final LocationManager locationManager =
                    (LocationManager) context.getSystemService(StringDecoder.decode(414));

            // Last in priority; its null sends findLocation to the UNSUPPORTED throw.
            return locationManager != null ?
                    locationManager.getLastKnownLocation(StringDecoder.decode(415)) : null;
        }
    }
}
