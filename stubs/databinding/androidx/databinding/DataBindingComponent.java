// Stand-in for androidx.databinding.DataBindingComponent (generated per app by the data-binding compiler; no registry serves the runtime).
package androidx.databinding;

/**
 * Supplies instance binding adapters to bindings. Every adapter this app's bindings call is static,
 * so the component has no getters.
 */
public interface DataBindingComponent {
}
