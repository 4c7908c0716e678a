// Replacement for the androidx.databinding runtime (only databinding-common is served): the
// component handed to bindings; the app's binding adapters are all static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
