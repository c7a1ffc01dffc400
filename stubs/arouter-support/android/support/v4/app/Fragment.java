// Stands in for the support library's android.support.v4.app.Fragment (com.android.support:support-fragment), only so that arouter-compiler 1.5.2, which looks this type up and is jetified under Gradle, runs in an AndroidX build.
package android.support.v4.app;

/**
 * Never used by the app: arouter-compiler's RouteProcessor and AutowiredProcessor resolve this
 * type when they start and fail without it; no app class extends it.
 */
public class Fragment {
}
