/*
 * Implements the device checks behind the integrity warnings by reading Build constants, debugger
 * state, application flags, the current call stack, file paths, installed packages and signing
 * signatures. Each check runs anew on every call, with no cached state. Paths, package names, the
 * digest name and the hash pattern pass through XorCodec.decode. The boolean methods join private
 * helpers with short-circuit OR, so costlier probes run only when the earlier ones find nothing.
 */
package com.adyen.threeds2.internal.warnings.detection;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Debug;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.util.PackageUtils;
import com.adyen.threeds2.internal.util.XorCodec;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Device detector implementation.
 */
public final class EnvironmentChecker implements DeviceDetector {

    private static final String PREFIX = StringDecoder.decode(140);
    private static final String SUFFIX = StringDecoder.decode(141);

    @Override
    public boolean isEmulator() {
        // True if any single Build field test matches; BRAND and DEVICE count only together, and
        // PRODUCT must equal its value exactly rather than contain it.
        return Build.FINGERPRINT.startsWith(StringDecoder.decode(115))
                || Build.FINGERPRINT.startsWith(StringDecoder.decode(116))
                || Build.MODEL.contains(StringDecoder.decode(117))
                || Build.MODEL.contains(StringDecoder.decode(118))
                || Build.MODEL.contains(StringDecoder.decode(119))
                || Build.MANUFACTURER.contains(StringDecoder.decode(120))
                || (Build.BRAND.startsWith(StringDecoder.decode(121))
                && Build.DEVICE.startsWith(StringDecoder.decode(122)))
                || StringDecoder.decode(123).equals(Build.PRODUCT);
    }

    @Override
    public boolean isDebuggable(final Context context) {
        // The stack scan runs first. A debugger attached at this moment, or an app built with
        // FLAG_DEBUGGABLE set, also makes the result true.
        return isHooked()
                || Debug.isDebuggerConnected()
                || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public boolean isTampered(final Context context) {
        // Ordered from in-memory checks to file probes to a full scan of installed applications,
        // so the package query runs only when the first three find nothing.
        return isHooked()
                || hasSuspiciousBuildTags()
                || hasSuspiciousFiles()
                || hasRootApp(context);
    }

    @Override
    public boolean hasSignature(final Context context, final String expectedSignature) {
        // A null expected signature, or a null signature array from PackageUtils, gives false
        // rather than an exception; otherwise a single matching signature is enough.
        if (expectedSignature == null) {
            return false;
        }

        final Signature[] signatures = PackageUtils.getSignatures(context);
        if (signatures == null) {
            return false;
        }

        return matchesAnySignature(signatures, expectedSignature);
    }

    @Override
    public boolean isAnyPackageInstalled(final Context context, final Collection<String> packageNames) {
        // Copies into a new set, so the caller's collection is never modified and duplicates
        // collapse; a null collection counts as empty, and the built-in testing packages are
        // always added.
        final Collection<String> pkgs = packageNames != null ? new HashSet<>(packageNames) : new HashSet<>();
        pkgs.addAll(TestingPackages.getPackages());

        return PackageUtils.hasAnyPackage(context, pkgs);
    }

    @Override
    public boolean isAnyHookingPackageInstalled(final Context context, final Collection<String> packageNames) {
        // Same merge as above, but it adds the built-in hooking framework packages and uses a
        // different PackageUtils lookup.
        final Collection<String> pkgs = packageNames != null ? new HashSet<>(packageNames) : new HashSet<>();
        pkgs.addAll(HookingFrameworkPackages.getPackages());

        return PackageUtils.hasAnyHookingPackage(context, pkgs);
    }

    @Override
    public boolean isSdkAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    // inspects the current call stack for classes of known hooking frameworks
    private boolean isHooked() {
        // Throwing and catching an Exception captures the current thread's stack. Any frame whose
        // class name starts with a hooking prefix returns true at once, and getPackages is called
        // again for each frame.
        try {
            throw new Exception(StringDecoder.decode(124));
        } catch (Exception e) {
            for (StackTraceElement element : e.getStackTrace()) {
                for (String pkg : HookingFrameworkPackages.getPackages()) {
                    if (element.getClassName().startsWith(pkg)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean hasSuspiciousBuildTags() {
        final String buildTags = Build.TAGS;
        // A null TAGS value counts as no match instead of failing.
        return buildTags != null && buildTags.contains(StringDecoder.decode(125));
    }

    private boolean hasSuspiciousFiles() {
        final List<File> suspiciousFiles = getSuspiciousFiles();

        for (File file : suspiciousFiles) {
            if (file.exists()) {
                return true;
            }
        }

        return false;
    }

    private boolean hasRootApp(Context context) {
        final PackageManager pm = context.getPackageManager();
        // Lists every installed application and compares each package name with the root package
        // list; a null list from PackageManager gives false.
        final List<ApplicationInfo> apps = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        if (apps != null) {
            final List<String> rootPackages = RootAppPackages.getPackages();
            for (ApplicationInfo app : apps) {
                if (rootPackages.contains(app.packageName)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Ten candidate paths are rebuilt and decoded on every call, and only their existence is
     * tested, not their content.
     */
    private List<File> getSuspiciousFiles() {
        final List<File> files = new ArrayList<>();
        files.add(new File(decode(StringDecoder.decode(126))));
        files.add(new File(decode(StringDecoder.decode(127))));
        files.add(new File(decode(StringDecoder.decode(128))));
        files.add(new File(decode(StringDecoder.decode(129))));
        files.add(new File(decode(StringDecoder.decode(130))));
        files.add(new File(decode(StringDecoder.decode(131))));
        files.add(new File(decode(StringDecoder.decode(132))));
        files.add(new File(decode(StringDecoder.decode(133))));
        files.add(new File(decode(StringDecoder.decode(134))));
        files.add(new File(decode(StringDecoder.decode(135))));
        return files;
    }

    private boolean matchesAnySignature(final Signature[] signatures, final String expectedSignature) {
        for (Signature signature : signatures) {
            if (matchesSignature(signature, expectedSignature)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesSignature(final Signature signature, String expectedSignature) {
        // normalize signature
        expectedSignature = normalizeHash(expectedSignature);
        // The expected value is normalized again for every signature checked, and a missing digest
        // algorithm gives false instead of propagating.
        try {
            final MessageDigest md = MessageDigest.getInstance(decode(StringDecoder.decode(136)));
            md.update(signature.toByteArray());
            return toHex(md.digest()).equals(expectedSignature);
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }

    private String normalizeHash(final String expectedSignature) {
        // Strips every match of a decoded pattern, then lowercases with Locale.US so the result
        // does not depend on device locale rules such as Turkish casing.
        return expectedSignature
                .replaceAll(decode(StringDecoder.decode(137)), StringDecoder.decode(138))
                .toLowerCase(Locale.US);
    }

    private String toHex(final byte[] buf) {
        final StringBuilder sb = new StringBuilder();
        for (byte aBuf : buf) {
            // Each digest byte is formatted separately with a decoded format string, and the
            // pieces are concatenated in order.
            sb.append(String.format(StringDecoder.decode(139), aBuf));
        }
        return sb.toString();
    }

    private String decode(final String source) {
        return XorCodec.decode(source);
    }

}
