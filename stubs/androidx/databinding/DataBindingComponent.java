// Stand-in for the androidx data binding runtime (not served): the component type the binding
// classes pass on; the app has no binding adapters that need one.
package androidx.databinding;

public interface DataBindingComponent {
}
